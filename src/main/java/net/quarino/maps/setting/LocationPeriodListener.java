/*
 * Saves the picked location update period through the tapped preference's own editor and updates
 * that preference's summary on the activity.
 */
package net.quarino.maps.setting;

import android.content.SharedPreferences.Editor;
import android.preference.Preference;

import net.quarino.maps.R;

class LocationPeriodListener implements OnValueSetListener {
    final LocationPeriodClickListener parent;
    final Preference preference;

    LocationPeriodListener(LocationPeriodClickListener parent, Preference preference) {
        this.parent = parent;
        this.preference = preference;
    }

    @Override
    public void onValueSet(int value) {
        Editor editor = preference.getEditor();
        editor.putInt("key_location_update_period", value);
        // commit writes synchronously, unlike the apply used for the "BSHGPS" values.
        editor.commit();
        parent.activity.periodPreference.setSummary(parent.activity.getString(R.string.s_current_value)
                + value);
    }
}
