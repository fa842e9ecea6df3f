package net.quarino.maps.history;

import static net.quarino.maps.TestSupport.gps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import net.quarino.maps.MockServices;
import net.quarino.maps.R;
import net.quarino.maps.TestSupport;
import net.quarino.maps.fav.FavDao;
import net.quarino.maps.fav.FavEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storeOneRow() {
        TestSupport.storePoint("-6.2", "106.82");
        HistoryDao.insertHistory(app, "-6.2", "106.82", "Monas");
        TestSupport.storePoint("", "");
    }

    /** Opens the history screen and taps its first row. */
    private HistoryAct tapFirstRow() {
        HistoryAct activity = Robolectric.buildActivity(HistoryAct.class).setup().get();
        assertEquals(1, activity.getListAdapter().getCount());
        activity.getListView().performItemClick(null, 0, 0);
        return activity;
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertMockStartedAtTheRow(HistoryAct activity) {
        assertEquals("-6.2", gps().getString("Lat", ""));
        assertEquals("106.82", gps().getString("Lng", ""));
        assertEquals(MockServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startMockFromTheOptionsDialog() {
        HistoryAct activity = tapFirstRow();
        click(DialogInterface.BUTTON_POSITIVE);
        assertMockStartedAtTheRow(activity);
    }

    @Test
    public void saveToFavouritesNeedsANameThenStartsTheMockAndSavesIt() {
        HistoryAct activity = tapFirstRow();
        click(DialogInterface.BUTTON_NEGATIVE);
        AlertDialog naming = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) naming.findViewById(R.id.addMark);
        assertEquals("Monas", name.getText().toString());

        name.setText("");
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, FavDao.loadFavorites(app).size());
        assertEquals("Yakeles gak ada namanya", ShadowToast.getTextOfLatestToast());

        name.setText("Tugu");
        click(DialogInterface.BUTTON_POSITIVE);
        assertMockStartedAtTheRow(activity);
        assertEquals("Tugu", ((FavEntry) FavDao.loadFavorites(app).get(0)).remark);
    }

    @Test
    public void withOptionsOffATapStartsTheMockAtOnce() {
        gps().edit().putBoolean("opsi_app", false).commit();
        assertMockStartedAtTheRow(tapFirstRow());
    }

    @Test
    public void clearEmptiesTheTableAndTheList() {
        HistoryAct activity = Robolectric.buildActivity(HistoryAct.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_clear_history);
        assertEquals(0, HistoryDao.loadHistory(app).size());
        assertEquals(0, activity.getListAdapter().getCount());
    }
}
