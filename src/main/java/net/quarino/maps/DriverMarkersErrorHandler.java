package net.quarino.maps;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class DriverMarkersErrorHandler implements Response.ErrorListener {
    final MapsActivity activity;

    DriverMarkersErrorHandler(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d(MapsActivity.TAG, "Error: " + volleyError.getMessage());
        Toast.makeText(this.activity.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
        this.activity.hideDialog();
    }
}
