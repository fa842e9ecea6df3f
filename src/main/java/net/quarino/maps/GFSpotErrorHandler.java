package net.quarino.maps;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class GFSpotErrorHandler implements Response.ErrorListener {
    final GFSpot spot;

    GFSpotErrorHandler(GFSpot gFSpot) {
        this.spot = gFSpot;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d(GFSpot.TAG, "Error: " + volleyError.getMessage());
        Toast.makeText(this.spot.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
        this.spot.hideDialog();
    }
}
