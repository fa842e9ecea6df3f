/*
 * Opens a number picker when the accuracy preference is tapped. The picker starts at the saved
 * accuracy and gets an AccuracyListener, which writes the chosen number back.
 */
package net.quarino.maps.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;

class AccuracyClickListener implements Preference.OnPreferenceClickListener {
    final SettingsActivity activity;

    AccuracyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        NumberPickerDialog dialog = new NumberPickerDialog(activity,
                new AccuracyListener(this));
        SharedPreferences sharedPreferences = activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        // Reads the int under "akurasi" in the private "BSHGPS" file, defaulting to 1, the
        // picker's lowest allowed value.
        dialog.setValue(sharedPreferences.getInt("akurasi",1));
        dialog.show();
        // Returning false reports the click as not consumed.
        return false;
    }
}
