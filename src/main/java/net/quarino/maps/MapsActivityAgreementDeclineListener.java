package net.quarino.maps;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class MapsActivityAgreementDeclineListener implements DialogInterface.OnClickListener {
    final MapsActivity activity;
    final SharedPreferences preferences;

    MapsActivityAgreementDeclineListener(MapsActivity mapsActivity, SharedPreferences sharedPreferences) {
        this.activity = mapsActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.preferences.edit().putBoolean("Agreement", false).apply();
        dialogInterface.cancel();
        this.activity.finish();
    }
}
