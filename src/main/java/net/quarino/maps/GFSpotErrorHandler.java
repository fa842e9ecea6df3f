package net.quarino.maps;

import android.widget.Toast;

import com.a.a.aa;
import com.a.a.ab;

class GFSpotErrorHandler implements com.a.a.u {
    final GFSpot spot;

    GFSpotErrorHandler(GFSpot gFSpot) {
        this.spot = gFSpot;
    }

    @Override // com.a.a.u
    public void a(aa volleyError) {
        ab.b(GFSpot.TAG, "Error: " + volleyError.getMessage());
        Toast.makeText(this.spot.getApplicationContext(), volleyError.getMessage(), 0).show();
        this.spot.hideDialog();
    }
}
