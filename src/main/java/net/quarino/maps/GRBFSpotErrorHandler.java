package net.quarino.maps;

import android.widget.Toast;

import com.a.a.aa;
import com.a.a.ab;

class GRBFSpotErrorHandler implements com.a.a.u {
    final GRBFSpot spot;

    GRBFSpotErrorHandler(GRBFSpot gRBFSpot) {
        this.spot = gRBFSpot;
    }

    @Override // com.a.a.u
    public void a(aa volleyError) {
        ab.b(GRBFSpot.TAG, "Error: " + volleyError.getMessage());
        Toast.makeText(this.spot.getApplicationContext(), volleyError.getMessage(), 1).show();
        this.spot.hideDialog();
    }
}
