/*
 * Opens a number picker for the location update period when that preference is tapped. It seeds
 * the picker from the default shared preferences and passes a LocationPeriodListener along with
 * the tapped preference.
 */
package net.quarino.maps.setting;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;

class LocationPeriodClickListener implements Preference.OnPreferenceClickListener{
    final SettingsActivity activity;

    LocationPeriodClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        NumberPickerDialog dialog = new NumberPickerDialog(activity, new LocationPeriodListener(this, preference));
        // Unlike accuracy and altitude, the period lives in the app's default preferences, not in
        // "BSHGPS".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        dialog.setValue(prefs.getInt("key_location_update_period", 1));
        dialog.show();
        return false;
    }
}
