package net.quarino.maps;

import com.google.android.gms.ads.a_2;

class MapsActivityAdListener extends a_2 {
    final MapsActivity activity;

    MapsActivityAdListener(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override // com.google.android.gms.ads.a_2
    public void a() {
        if (this.activity.ad.a()) {
            this.activity.ad.b();
        }
    }
}
