package net.quarino.maps;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class GMSpotErrorHandler implements Response.ErrorListener {
    final GMSpot spot;

    GMSpotErrorHandler(GMSpot gMSpot) {
        this.spot = gMSpot;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d(GMSpot.TAG, "Error: " + volleyError.getMessage());
        Toast.makeText(this.spot.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
        this.spot.hideDialog();
    }
}
