package net.quarino.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MockServicesTest.RecordingLocationManager.class)
public class MockServicesTest {
    /** Robolectric carries no test location through: this keeps what the service pushed. */
    @Implements(LocationManager.class)
    public static class RecordingLocationManager extends ShadowLocationManager {
        static final List<Location> pushed = new CopyOnWriteArrayList<>();

        @Implementation
        protected void setTestProviderLocation(String provider, Location location) {
            pushed.add(location);
        }
    }

    @Test
    public void pushesTheStoredPointAgainAfterEachPeriodUntilDestroyed() throws Exception {
        TestSupport.storePoint("-6.2", "106.82");
        TestSupport.gps().edit().putInt("akurasi", 5).putInt("altitude", 30).putBoolean("mock", true).commit();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("key_location_update_period", 1).commit();

        ServiceController<MockServices> controller = Robolectric.buildService(MockServices.class).create().startCommand(0, 1);
        for (int i = 0; i < 100 && RecordingLocationManager.pushed.size() < 2; i++) {
            Thread.sleep(50);
        }
        controller.destroy();

        List<Location> pushed = RecordingLocationManager.pushed;
        assertTrue(pushed.size() >= 2);
        Location first = pushed.get(0);
        assertEquals(LocationManager.GPS_PROVIDER, first.getProvider());
        assertEquals(-6.2, first.getLatitude(), 0);
        assertEquals(106.82, first.getLongitude(), 0);
        assertEquals(5, first.getAccuracy(), 0);
        assertEquals(30, first.getAltitude(), 0);
        assertTrue(pushed.get(1).getTime() - first.getTime() >= 900);
        assertFalse(controller.get().running);
        assertFalse(TestSupport.gps().getBoolean("mock", true));
    }
}
