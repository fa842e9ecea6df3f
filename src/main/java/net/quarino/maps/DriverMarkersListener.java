package net.quarino.maps;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DriverMarkersListener implements Response.Listener {
    final MapsActivity activity;

    DriverMarkersListener(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        loadDriverMarkers((JSONArray) obj);
    }

    public void loadDriverMarkers(JSONArray jSONArray) {
        Log.d(MapsActivity.TAG, jSONArray.toString());
        try {
            for (int i = 0; i < jSONArray.length(); i++) {
                String[] split = ((JSONObject) jSONArray.get(i)).getString("driverLatLong").split(",");
                Double latitude = Double.valueOf(split[0]);
                Double longitude = Double.valueOf(split[1]);
                LatLng latLng = new LatLng(latitude, longitude);
                final MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(latitude + "," + longitude);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_drvr));
                activity.driverMarker = activity.map.addMarker(markerOptions);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity.getApplicationContext(), "Server Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        this.activity.hideDialog();
    }
}
