package net.quarino.maps.setting;

import static net.quarino.maps.TestSupport.gps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import net.quarino.maps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private static void tap(Preference preference) {
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    private void setAltitude(String typed) {
        tap(activity.altitudePreference);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_altitude)).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a value in the number picker the preference opens and presses OK. */
    private static void pick(Preference preference, int value) {
        tap(preference);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.dialog_number_picker__NumberPicker)).setValue(value);
        dialog.findViewById(R.id.dialog_number_picker__Button_OK).performClick();
    }

    @Test
    public void altitudeStoresATypedNumberAndRefusesAnEmptyOrOverlongField() {
        setAltitude("120");
        assertEquals(120, gps().getInt("altitude", 0));
        assertEquals("Current Value :120", activity.altitudePreference.getSummary().toString());

        setAltitude("99999999999");
        assertEquals(" Altitude Invalid", ShadowToast.getTextOfLatestToast());
        assertEquals("Current Value :120", activity.altitudePreference.getSummary().toString());

        setAltitude("");
        assertEquals(" Altitude Empty", ShadowToast.getTextOfLatestToast());
        assertEquals(120, gps().getInt("altitude", 0));
    }

    @Test
    public void pickersStoreThePeriodAndTheAccuracy() {
        pick(activity.periodPreference, 4);
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(activity).getInt("key_location_update_period", 1));
        assertEquals("Current Value :4", activity.periodPreference.getSummary().toString());

        pick(activity.accuracyPreference, 7);
        assertEquals(7, gps().getInt("akurasi", 1));
        assertEquals("Current Value :7", activity.accuracyPreference.getSummary().toString());
    }

    @Test
    public void checkboxesStoreCloseAppAndOptions() {
        Preference.OnPreferenceChangeListener close = activity.closeAppPreference.getOnPreferenceChangeListener();
        close.onPreferenceChange(activity.closeAppPreference, true);
        assertTrue(gps().getBoolean("close_app", false));
        assertTrue(activity.closeAppPreference.isChecked());

        activity.opsiPreference.getOnPreferenceChangeListener().onPreferenceChange(activity.opsiPreference, false);
        assertFalse(gps().getBoolean("opsi_app", true));
        assertFalse(activity.opsiPreference.isChecked());
    }
}
