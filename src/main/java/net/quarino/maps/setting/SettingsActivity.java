/*
 * Builds the settings screen from a preference XML and attaches a listener to each editable entry.
 * Period, accuracy and altitude open dialogs, and the two checkboxes mirror their state into
 * "BSHGPS". The listener classes reach back into the package-visible preference fields to refresh
 * summaries. The activity registers with BSHApps when created and unregisters when destroyed.
 */
package net.quarino.maps.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import net.quarino.maps.BSHApps;
import net.quarino.maps.R;

public class SettingsActivity extends PreferenceActivity {
    public static final Boolean DEBUG = false;
    /**
     * The app's default shared preferences, used only for the location update period.
     */
    SharedPreferences preferences;
    Preference periodPreference;
    Preference accuracyPreference;
    CheckBoxPreference closeAppPreference;
    CheckBoxPreference opsiPreference;
    Preference altitudePreference;

    private BSHApps bshApps;

    /**
     * Shows current values as summaries. The period comes from the default preferences, while
     * accuracy and altitude come from "BSHGPS", with defaults 1, 1 and 0. It must run only after
     * onCreate has assigned the preference fields.
     */
    private void updateSummaries() {
        SharedPreferences gpsPreferences = this.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        int period = preferences.getInt("key_location_update_period", 1);
        int accuracy = gpsPreferences.getInt("akurasi", 1);
        int altitude = gpsPreferences.getInt("altitude", 0);

        periodPreference.setSummary(getString(R.string.s_current_value) + period);
        altitudePreference.setSummary("Current Value :" + altitude);
        accuracyPreference.setSummary(getString(R.string.s_current_value) + accuracy);
        // The close-app summary is a fixed string resource, not the current checkbox state.
        closeAppPreference.setSummary(R.string.close_app_sum);
    }

    /**
     * Inflates the altitude input layout and shows it in an AlertDialog. AltitudeOkListener parses
     * and saves the entered text, and AltitudeCancelListener only dismisses the dialog.
     */
    public void showAltitudeDialog(){
        LayoutInflater li = getLayoutInflater();

        View promptsView  = li.inflate(R.layout.pref_altitude, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setTitle("Enter Altitude");
        alertDialogBuilder.setMessage("");
        // The EditText is handed to AltitudeOkListener, which reads its text when the positive
        // button is pressed.
        final EditText user_input = (EditText) promptsView.findViewById(R.id.et_altitude);

        alertDialogBuilder.setPositiveButton("Set Altitude", new AltitudeOkListener(this, user_input));
        alertDialogBuilder.setNegativeButton("CANCEL", new AltitudeCancelListener(this));

        // create the dialog and show it
        alertDialogBuilder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterActivity in onDestroy.
        bshApps = BSHApps.getInstance(this);
        bshApps.registerActivity(this);
        setTheme(R.style.AppTheme);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Must come before the findPreference calls, which look up keys defined in this XML.
        addPreferencesFromResource(R.xml.setting);

        altitudePreference = findPreference("altitude");
        altitudePreference.setOnPreferenceClickListener(new AltitudeClickListener(this));
        periodPreference = findPreference("key_location_update_period");
        periodPreference.setOnPreferenceClickListener(new LocationPeriodClickListener(this));
        accuracyPreference = findPreference("akurasi");
        accuracyPreference.setOnPreferenceClickListener(new AccuracyClickListener(this));
        // The XML entries for "close_app" and "opsi_app" must be checkboxes for these casts to
        // succeed.
        closeAppPreference = (CheckBoxPreference) findPreference("close_app");
        closeAppPreference.setOnPreferenceChangeListener(new ClosePreferenceChangeListener(this));
        opsiPreference = (CheckBoxPreference) findPreference("opsi_app");
        opsiPreference.setOnPreferenceChangeListener(new OpsiPreferenceChangeListener(this));

        // Runs last because it dereferences every preference field assigned above.
        updateSummaries();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bshApps.unregisterActivity(this);
    }

}
