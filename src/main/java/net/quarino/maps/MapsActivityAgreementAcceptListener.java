package net.quarino.maps;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class MapsActivityAgreementAcceptListener implements DialogInterface.OnClickListener {
    final MapsActivity activity;
    final SharedPreferences preferences;

    MapsActivityAgreementAcceptListener(MapsActivity mapsActivity, SharedPreferences sharedPreferences) {
        this.activity = mapsActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.preferences.edit().putBoolean("Agreement", true).apply();
        this.preferences.edit().putBoolean("mock", false).apply();
        this.preferences.edit().putBoolean("close_app", false).apply();
        this.preferences.edit().putBoolean("find_driver", false).apply();
        this.preferences.edit().putInt("altitude", 0).apply();
        dialogInterface.dismiss();
    }
}
