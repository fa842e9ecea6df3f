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
                JSONObject restaurant = (JSONObject) jSONArray.get(i);
                String name = restaurant.getJSONObject("address").getString("name");
                String address = restaurant.getJSONObject("address").getString("combined_address");
                String phone = restaurant.getJSONObject("restaurantData").getString("phone_number");
                String hours = restaurant.getJSONObject("restaurantData").getJSONObject("service_hours").getString("displayedHours");
                String latitude = restaurant.getJSONObject("latlng").getString("latitude");
                String longitude = restaurant.getJSONObject("latlng").getString("longitude");
                this.spot.coordinates = latitude + "," + longitude;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("nama", name);
                hashMap.put("alamat", address);
                hashMap.put("telepon", phone);
                hashMap.put("lokasi", this.spot.coordinates);
                hashMap.put("time", "Open Time : " + hours);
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
