package net.quarino.maps;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class MapsActivityUpdateDismissListener implements DialogInterface.OnClickListener {
    final MapsActivity activity;
    final SharedPreferences preferences;

    MapsActivityUpdateDismissListener(MapsActivity mapsActivity, SharedPreferences sharedPreferences) {
        this.activity = mapsActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.preferences.edit().putBoolean("update", true).apply();
        dialogInterface.dismiss();
    }
}
