package net.quarino.maps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;

/**
 * Feeds the stored "BSHGPS" point to the GPS test provider, again after each update period, until
 * the service is stopped.
 */
public class MockServices extends Service {
    volatile boolean running;
    /** The default preferences, where the settings screen stores the update period. */
    SharedPreferences preferences;
    private LocationManager locationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!running) {
            locationManager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false,
                    true, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
            running = true;
            new MockLocationUpdateThread(this).start();
        }
        return START_STICKY;
    }

    void updateLocation() {
        SharedPreferences gpsPreferences = getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(gpsPreferences.getString("Lat", "")));
        location.setLongitude(Double.parseDouble(gpsPreferences.getString("Lng", "")));
        location.setAccuracy(gpsPreferences.getInt("akurasi", 1));
        location.setAltitude(gpsPreferences.getInt("altitude", 0));
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locationManager.setTestProviderLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Override
    public void onDestroy() {
        running = false;
        locationManager.removeTestProvider(LocationManager.GPS_PROVIDER);
        getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit().putBoolean("mock", false).apply();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
