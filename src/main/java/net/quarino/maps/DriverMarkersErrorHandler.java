package net.quarino.maps;

import android.widget.Toast;

import com.a.a.aa;
import com.a.a.ab;

class DriverMarkersErrorHandler implements com.a.a.u {
    final MapsActivity activity;

    DriverMarkersErrorHandler(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override // com.a.a.u
    public void a(aa volleyError) {
        ab.b(MapsActivity.TAG, "Error: " + volleyError.getMessage());
        Toast.makeText(this.activity.getApplicationContext(), volleyError.getMessage(), 0).show();
        this.activity.hideDialog();
    }
}
