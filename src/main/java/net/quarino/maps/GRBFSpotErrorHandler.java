package net.quarino.maps;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class GRBFSpotErrorHandler implements Response.ErrorListener {
    final GRBFSpot spot;

    GRBFSpotErrorHandler(GRBFSpot gRBFSpot) {
        this.spot = gRBFSpot;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d(GRBFSpot.TAG, "Error: " + volleyError.getMessage());
        Toast.makeText(this.spot.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG).show();
        this.spot.hideDialog();
    }
}
