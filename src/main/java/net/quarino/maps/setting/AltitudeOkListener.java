/*
 * Handles the altitude dialog's positive button by parsing the typed text as an int. A valid
 * number is saved under "altitude" in the "BSHGPS" file and also shown in the preference summary.
 * Empty or unparsable text only produces a toast and leaves the stored value as it was.
 */
package net.quarino.maps.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

class AltitudeOkListener implements DialogInterface.OnClickListener{
    final SettingsActivity activity;
    final EditText altitudeText;

    AltitudeOkListener(SettingsActivity activity, EditText altitude) {
        this.activity = activity;
        this.altitudeText = altitude;
    }

    @Override
    public void onClick(DialogInterface dialog,int id) {
        // read the entered altitude and store it
        String altitude = altitudeText.getText().toString();
        // Empty text skips parsing and goes to the "Altitude Empty" toast.
        if (!altitude.isEmpty() || !altitude.equals("")) {
            int value;
            try {
                // Text such as "12a" or "1.5" also throws here, while "-5" parses to a negative
                // altitude.
                value = Integer.parseInt(altitude);
            } catch (NumberFormatException e) {
                // a number too long for an int
                Toast.makeText(activity, " Altitude Invalid", Toast.LENGTH_LONG).show();
                return;
            }
            // Same file and key that SettingsActivity.updateSummaries reads, with 0 as its
            // default.
            SharedPreferences gpsPrefs = activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = gpsPrefs.edit();
            editor.putInt("altitude",value);
            editor.apply();
            // The summary shows the raw text, so typing "007" stores 7 but displays "007" until
            // the next updateSummaries.
            activity.altitudePreference.setSummary("Current Value :"+altitude);
            Toast.makeText(activity, " Altitude Changed",Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, " Altitude Empty", Toast.LENGTH_LONG).show();
        }

    }
}
