package net.quarino.maps;

import static net.quarino.maps.TestSupport.gps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.maps.model.Marker;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.Map;

import net.quarino.maps.fav.FavAct;
import net.quarino.maps.history.HistoryAct;
import net.quarino.maps.setting.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void click(DialogInterface dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the mock dialog with the primary button, types the point and presses Start. */
    private static void startMock(MapsActivity activity, String latitude, String longitude) {
        activity.findViewById(R.id.btn_mock).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_latitude)).setText(latitude);
        ((EditText) dialog.findViewById(R.id.et_longitude)).setText(longitude);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void firstStartAsksForAgreementAndShowsTheNoticeOnce() {
        MapsActivity declined = Robolectric.buildActivity(MapsActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(declined.isFinishing());

        Robolectric.buildActivity(MapsActivity.class).setup();
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        click(shown.get(shown.size() - 1), DialogInterface.BUTTON_POSITIVE);
        click(shown.get(shown.size() - 2), DialogInterface.BUTTON_POSITIVE);
        assertTrue(gps().getBoolean("Agreement", false));
        assertFalse(gps().getBoolean("close_app", true));
        assertEquals(0, gps().getInt("altitude", -1));

        int before = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MapsActivity.class).setup();
        assertEquals(before, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void startMocksTheTypedPointAndStopEndsIt() {
        TestSupport.storePoint("", "");
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        startMock(activity, "-6.2", "106.82");

        assertEquals("-6.2", gps().getString("Lat", ""));
        assertEquals(MockServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(gps().getBoolean("mock", false));
        Marker marker = activity.map.getMarkers().get(0);
        assertEquals(-6.2, marker.getPosition().latitude, 0);
        assertEquals("Location History", marker.getTitle());
        assertEquals("Location History", TestSupport.lastHistory().remark);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertEquals("Stop", ((Button) activity.findViewById(R.id.btn_mock)).getText().toString());

        activity.findViewById(R.id.btn_mock).performClick();
        assertEquals(MockServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(gps().getBoolean("mock", true));
    }

    @Test
    public void anEmptyOrUnreadableFieldStartsNothing() {
        TestSupport.storePoint("", "");
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        startMock(activity, "-", "106.82");
        assertEquals("Invalid coordinates", ShadowToast.getTextOfLatestToast());
        assertEquals("", gps().getString("Lat", "?"));
        startMock(activity, "-6.2", "");
        assertEquals("Fields are empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(gps().getBoolean("mock", false));
    }

    @Test
    public void closeAppClosesEveryOpenScreenAfterStart() {
        TestSupport.storePoint("", "");
        gps().edit().putBoolean("close_app", true).commit();
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        FavAct favourites = Robolectric.buildActivity(FavAct.class).setup().get();
        startMock(activity, "-6.2", "106.82");
        assertTrue(activity.isFinishing());
        assertTrue(favourites.isFinishing());
    }

    @Test
    public void refreshMarksEachDriverTheServerReturns() throws Exception {
        TestSupport.storePoint("-6.2", "106.82");
        HttpServer server = TestSupport.startSpotServer();
        try {
            MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
            activity.findViewById(R.id.btn_refresh).performClick();
            TestSupport.awaitAnswer();
            List<Marker> markers = activity.map.getMarkers();
            // The mocked point, then the six drivers of the data file, nearest first.
            assertEquals(7, markers.size());
            assertEquals("-6.2008,106.8204", markers.get(1).getTitle());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void refreshWithoutServerShowsTheErrorAndHidesTheLoadingDialog() throws Exception {
        TestSupport.storePoint("-6.2", "106.82");
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        activity.findViewById(R.id.btn_refresh).performClick();
        TestSupport.awaitAnswer();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertEquals(1, activity.map.getMarkers().size());
    }

    @Test
    public void theMenuOpensEachScreenByItsTitle() {
        TestSupport.storePoint("", "");
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        Map<String, Class<?>> screens = Map.of("Favourites", FavAct.class, "History", HistoryAct.class,
                "Settings", SettingsActivity.class, "Go-Mart", GMSpot.class, "Go-Food", GFSpot.class, "GrabFood", GRBFSpot.class);
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(screens.size(), menu.size());
        for (int i = 0; i < menu.size(); i++) {
            activity.onOptionsItemSelected(menu.getItem(i));
            assertEquals(screens.get(menu.getItem(i).getTitle().toString()).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
