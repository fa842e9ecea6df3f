/*
 * Routes a tap on the altitude preference to SettingsActivity.showAltitudeDialog, which builds the
 * text entry dialog; returning false leaves the click unconsumed.
 */
package net.quarino.maps.setting;

import android.preference.Preference;

class AltitudeClickListener implements Preference.OnPreferenceClickListener {
    final SettingsActivity activity;

    AltitudeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onPreferenceClick(Preference preference){
        activity.showAltitudeDialog();
        return false;
    }
}
