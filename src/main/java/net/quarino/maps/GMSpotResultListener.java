package net.quarino.maps;

import android.util.Log;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GMSpotResultListener implements Response.Listener {
    final GMSpot spot;

    GMSpotResultListener(GMSpot gMSpot) {
        this.spot = gMSpot;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        loadMarts((JSONArray) obj);
    }

    public void loadMarts(JSONArray jSONArray) {
        Log.d(GMSpot.TAG, jSONArray.toString());
        try {
            // At most 16 marts are listed
            for (int i = 0; i < 16 && i < jSONArray.length(); i++) {
                JSONObject mart = (JSONObject) jSONArray.get(i);
                String description = mart.getString("description");
                String martName = mart.getString("martName");
                String openTime = mart.getString("openTime");
                String closeTime = mart.getString("closeTime");
                String categories = mart.getString("categories");
                JSONObject location = mart.getJSONObject("location");
                this.spot.latitude = location.getString("lat");
                this.spot.longitude = location.getString("lon");
                this.spot.coordinates = this.spot.latitude + "," + this.spot.longitude;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mart_name", martName);
                hashMap.put("mart_type", description);
                hashMap.put("mart_category", categories);
                hashMap.put("lokasi", this.spot.coordinates);
                hashMap.put("time", "Open Time :" + openTime + " - " + closeTime);
                this.spot.martList.add(hashMap);
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(this.spot.getBaseContext(), this.spot.martList, R.layout.gm_item, new String[]{"mart_name", "mart_type", "mart_category", "lokasi", "time"}, new int[]{R.id.nama, R.id.tipe, R.id.kategori, R.id.coor_gm, R.id.time_tv});
            this.spot.listView.setAdapter(simpleAdapter);
            this.spot.listView.setOnItemClickListener(new GMSpotItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.spot.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        this.spot.hideDialog();
    }
}
