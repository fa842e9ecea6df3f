/*
 * Mirrors the close-app checkbox into the "BSHGPS" file under "close_app". It sets the checkbox
 * state by hand because it rejects the framework's own update.
 */
package net.quarino.maps.setting;

import android.content.Context;
import android.preference.Preference;

class ClosePreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsActivity activity;

    ClosePreferenceChangeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The checkbox passes a Boolean, whose string form is "true" or "false".
        if(newValue.toString().equals("true")) {
            activity.closeAppPreference.setChecked(true);
            activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit().putBoolean("close_app", true).apply();
        } else {
            activity.closeAppPreference.setChecked(false);
            activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit().putBoolean("close_app", false).apply();
        }
        // Returning false stops the framework from persisting the change itself, which is why the
        // checkbox is set manually above.
        return false;
    }
}
