package net.quarino.maps;

import android.widget.Toast;

import com.a.a.aa;
import com.a.a.ab;

class GMSpotErrorHandler implements com.a.a.u {
    final GMSpot spot;

    GMSpotErrorHandler(GMSpot gMSpot) {
        this.spot = gMSpot;
    }

    @Override // com.a.a.u
    public void a(aa volleyError) {
        ab.b(GMSpot.TAG, "Error: " + volleyError.getMessage());
        Toast.makeText(this.spot.getApplicationContext(), volleyError.getMessage(), 0).show();
        this.spot.hideDialog();
    }
}
