/*
 * Receives the accuracy picked in the number dialog, saves it under "akurasi" in the "BSHGPS" file
 * and refreshes the accuracy preference's summary, reaching the activity through the click
 * listener that created it.
 */
package net.quarino.maps.setting;

import android.content.Context;
import android.content.SharedPreferences;

import net.quarino.maps.R;

class AccuracyListener implements OnValueSetListener{
    final AccuracyClickListener parent;

    AccuracyListener(AccuracyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onValueSet(int value) {
        SharedPreferences sharedPreferences = parent.activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("akurasi", value).apply();
        parent.activity.accuracyPreference.setSummary(parent.activity.getString(R.string.s_current_value) + value);
    }
}
