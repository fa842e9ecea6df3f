package net.quarino.maps;

import android.util.Log;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GRBFSpotResultListener implements Response.Listener {
    final GRBFSpot spot;

    GRBFSpotResultListener(GRBFSpot gRBFSpot) {
        this.spot = gRBFSpot;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        loadRestaurants((JSONObject) obj);
    }

    public void loadRestaurants(JSONObject jSONObject) {
        Log.d(GRBFSpot.TAG, jSONObject.toString());
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("restaurants");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = (JSONObject) jSONArray.get(i);
                String string = jSONObject2.getJSONObject("address").getString("name");
                String string2 = jSONObject2.getJSONObject("address").getString("combined_address");
                String string3 = jSONObject2.getJSONObject("restaurantData").getString("phone_number");
                String string4 = jSONObject2.getJSONObject("restaurantData").getJSONObject("service_hours").getString("displayedHours");
                String string5 = jSONObject2.getJSONObject("latlng").getString("latitude");
                String string6 = jSONObject2.getJSONObject("latlng").getString("longitude");
                GRBFSpot gRBFSpot = this.spot;
                gRBFSpot.coordinates = string5 + "," + string6;
                HashMap hashMap = new HashMap();
                hashMap.put("nama", string);
                hashMap.put("alamat", string2);
                hashMap.put("telepon", string3);
                hashMap.put("lokasi", this.spot.coordinates);
                hashMap.put("time", "Open Time : " + string4);
                this.spot.restaurantList.add(hashMap);
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(this.spot.getBaseContext(), this.spot.restaurantList, R.layout.grab_item, new String[]{"nama", "alamat", "telepon", "lokasi", "time"}, new int[]{R.id.nama_food, R.id.alamat_food, R.id.phone_food, R.id.coor_grab, R.id.time_grab});
            this.spot.listView.setAdapter(simpleAdapter);
            this.spot.listView.setOnItemClickListener(new GRBFSpotItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.spot.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        this.spot.hideDialog();
    }
}
