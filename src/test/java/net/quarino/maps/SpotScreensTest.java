package net.quarino.maps;

import static net.quarino.maps.TestSupport.gps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpotScreensTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Opens the screen at the stored point with the spot server running and waits for its list. */
    private <T extends Activity> T open(Class<T> screen) throws Exception {
        TestSupport.storePoint("-6.2", "106.82");
        server = TestSupport.startSpotServer();
        T activity = Robolectric.buildActivity(screen).setup().get();
        TestSupport.awaitAnswer();
        return activity;
    }

    /** Taps a row as a person would, through the row view the list shows. */
    private static void tap(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
    }

    @Test
    public void goMartListsAtMostSixteenAndATapBecomesTheStoredPoint() throws Exception {
        GMSpot spot = open(GMSpot.class);
        assertEquals(16, spot.listView.getAdapter().getCount());
        tap(spot.listView, 0);
        assertEquals("-6.2012", gps().getString("Lat", ""));
        assertEquals("106.8213", gps().getString("Lng", ""));
        assertEquals("Mart Menteng [Go Mart]", TestSupport.lastHistory().remark);
        assertTrue(spot.isFinishing());
    }

    @Test
    public void goFoodListsItsSpotsAndATapIsRememberedAsGoFood() throws Exception {
        GFSpot spot = open(GFSpot.class);
        assertEquals(5, spot.listView.getAdapter().getCount());
        tap(spot.listView, 1);
        assertTrue(TestSupport.lastHistory().remark.endsWith(" [Go Food]"));
        assertTrue(spot.isFinishing());
    }

    @Test
    public void grabFoodListsItsRestaurantsAndATapBecomesTheStoredPoint() throws Exception {
        GRBFSpot spot = open(GRBFSpot.class);
        assertEquals(5, spot.listView.getAdapter().getCount());
        tap(spot.listView, 0);
        assertEquals(spot.restaurantList.get(0).get("lokasi"), gps().getString("Lat", "") + "," + gps().getString("Lng", ""));
        assertEquals(spot.restaurantList.get(0).get("nama") + " [Grab Food]", TestSupport.lastHistory().remark);
        assertTrue(spot.isFinishing());
    }

    @Test
    public void aServerErrorShowsItsToastAndHidesTheLoadingDialog() throws Exception {
        TestSupport.storePoint("-6.2", "106.82");
        for (Class<? extends Activity> screen : java.util.List.of(GMSpot.class, GFSpot.class, GRBFSpot.class)) {
            ShadowToast.reset();
            Robolectric.buildActivity(screen).setup();
            TestSupport.awaitAnswer();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(screen.getSimpleName(), ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        }
    }
}
