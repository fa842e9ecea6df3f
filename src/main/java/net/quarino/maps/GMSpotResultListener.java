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
            for (int i2 = 0; i2 < 16 && i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject = (JSONObject) jSONArray.get(i2);
                String string = jSONObject.getString("description");
                String string2 = jSONObject.getString("martName");
                String string3 = jSONObject.getString("openTime");
                String string4 = jSONObject.getString("closeTime");
                String string5 = jSONObject.getString("categories");
                JSONObject jSONObject2 = jSONObject.getJSONObject("location");
                this.spot.latitude = jSONObject2.getString("lat");
                this.spot.longitude = jSONObject2.getString("lon");
                GMSpot gMSpot = this.spot;
                gMSpot.coordinates = gMSpot.latitude + "," + this.spot.longitude;
                HashMap hashMap = new HashMap();
                hashMap.put("mart_name", string2);
                hashMap.put("mart_type", string);
                hashMap.put("mart_category", string5);
                hashMap.put("lokasi", this.spot.coordinates);
                hashMap.put("time", "Open Time :" + string3 + " - " + string4);
                this.spot.martList.add(hashMap);
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(this.spot.getBaseContext(), this.spot.martList, R.layout.gm_item, new String[]{"mart_name", "mart_type", "mart_category", "lokasi", "time"}, new int[]{R.id.nama, R.id.tipe, R.id.kategori, R.id.coor_gm, R.id.time_tv});
            this.spot.listView.setAdapter(simpleAdapter);
            this.spot.listView.setOnItemClickListener(new GMSpotItemClickListener(this));
        } catch (JSONException e2) {
            e2.printStackTrace();
            Toast.makeText(this.spot.getApplicationContext(), "Error: " + e2.getMessage(), Toast.LENGTH_LONG).show();
        }
        this.spot.hideDialog();
    }
}
