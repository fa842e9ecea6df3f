package net.quarino.maps;

import com.google.android.gms.ads.AdListener;

class MapsActivityAdListener extends AdListener {
    final MapsActivity activity;

    MapsActivityAdListener(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        if (this.activity.ad.isLoaded()) {
            this.activity.ad.show();
        }
    }
}
