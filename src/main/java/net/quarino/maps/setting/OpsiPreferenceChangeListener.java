/*
 * Mirrors the "opsi_app" checkbox into the "BSHGPS" file and sets a matching summary: "Opsi
 * Ditampilkan" when checked, "Opsi Tidak Ditampilkan" when not. Returning false blocks the
 * framework's own write, so the checkbox is set here by hand.
 */
package net.quarino.maps.setting;

import android.content.Context;
import android.preference.Preference;

class OpsiPreferenceChangeListener implements Preference.OnPreferenceChangeListener{
    final SettingsActivity activity;

    OpsiPreferenceChangeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if(newValue.toString().equals("true")) {
            activity.opsiPreference.setChecked(true);
            activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit().putBoolean("opsi_app", true).apply();
            // This listener is the only place the option's summary is set; updateSummaries does
            // not touch it.
            activity.opsiPreference.setSummary("Opsi Ditampilkan");
        } else {
            activity.opsiPreference.setChecked(false);
            activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit().putBoolean("opsi_app", false).apply();
            activity.opsiPreference.setSummary("Opsi Tidak Ditampilkan");
        }
        // False prevents the default persistence, leaving the "BSHGPS" write above as the stored
        // copy.
        return false;
    }
}
