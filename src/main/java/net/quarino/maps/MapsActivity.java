package net.quarino.maps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import net.quarino.maps.fav.FavAct;
import net.quarino.maps.history.HistoryAct;
import net.quarino.maps.setting.SettingsActivity;

/**
 * The map screen: starts and stops the mock at a typed point, shows it on the map, shows the
 * drivers around it and opens the other screens from its menu.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {
    public static final String TAG = "MapsActivity";
    /** The screens the options menu opens, in the order of R.array.screens. */
    private static final Class<?>[] SCREENS = {FavAct.class, HistoryAct.class, SettingsActivity.class,
            GMSpot.class, GFSpot.class, GRBFSpot.class};

    GoogleMap map;
    Marker driverMarker;
    InterstitialAd ad;
    int clickCount = 1;
    SharedPreferences preferences;
    final MapsPlaceholder mockLocation = new MapsPlaceholder();
    /** The title of a typed point; the history screen treats it as unnamed. */
    String locationName = "Location History";
    private Marker mockMarker;
    private Button primaryButton;
    private ProgressDialog dialog;
    private BSHApps apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apps = BSHApps.getInstance(this);
        apps.registerActivity(this);
        setContentView(R.layout.activity_maps);
        preferences = getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        primaryButton = (Button) findViewById(R.id.btn_mock);
        primaryButton.setOnClickListener(new MapsActivityCycleModeListener(this));
        findViewById(R.id.btn_refresh).setOnClickListener(new MapsActivityCycleModeRefreshListener(this));
        ad = new InterstitialAd(this);
        ad.setAdListener(new MapsActivityAdListener(this));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        if (!preferences.getBoolean("update", false)) {
            new AlertDialog.Builder(this).setTitle("Update")
                    .setMessage("Drivers around the mocked point now show on the map: press Refresh.")
                    .setPositiveButton("OK", new MapsActivityUpdateDismissListener(this, preferences))
                    .setNegativeButton("Later", new MapsActivityUpdateLaterListener(this, preferences))
                    .show();
        }
        if (!preferences.getBoolean("Agreement", false)) {
            new AlertDialog.Builder(this).setTitle("Agreement").setCancelable(false)
                    .setMessage("This app replaces the phone's GPS position with one you choose, through a"
                            + " test location provider. Use it at your own risk.")
                    .setPositiveButton("Accept", new MapsActivityAgreementAcceptListener(this, preferences))
                    .setNegativeButton("Decline", new MapsActivityAgreementDeclineListener(this, preferences))
                    .show();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        primaryButton.setText(preferences.getBoolean("mock", false) ? "Stop" : "Start");
        String latitude = preferences.getString("Lat", "");
        String longitude = preferences.getString("Lng", "");
        if (!latitude.isEmpty() && !longitude.isEmpty()) {
            mockLocation.latitude = Double.parseDouble(latitude);
            mockLocation.longitude = Double.parseDouble(longitude);
            showMockLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        apps.unregisterActivity(this);
    }

    void showMockLocation() {
        if (map == null) {
            return;
        }
        if (mockMarker != null) {
            mockMarker.remove();
        }
        LatLng point = new LatLng(mockLocation.latitude, mockLocation.longitude);
        mockMarker = map.addMarker(new MarkerOptions().position(point).title(locationName));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15));
    }

    void onClickLimitReached() {
        ad.loadAd(new AdRequest.Builder().build());
    }

    void handlePrimaryAction() {
        if (preferences.getBoolean("mock", false)) {
            stopService(new Intent(this, MockServices.class));
            preferences.edit().putBoolean("mock", false).apply();
            primaryButton.setText("Start");
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_mock_location, null);
        EditText latitudeInput = (EditText) view.findViewById(R.id.et_latitude);
        EditText longitudeInput = (EditText) view.findViewById(R.id.et_longitude);
        latitudeInput.setText(preferences.getString("Lat", ""));
        longitudeInput.setText(preferences.getString("Lng", ""));
        new AlertDialog.Builder(this).setTitle("Mock Location").setView(view)
                .setPositiveButton("Start", new MapsActivityMockStartListener(this, latitudeInput, longitudeInput))
                .setNegativeButton("Cancel", new MapsActivityDialogDismissListener(this))
                .show();
    }

    void handleSecondaryAction() {
        dialog = BSHApps.showLoading(this, new MapsActivityDismissListener(this));
        apps.addToRequestQueue(new JsonArrayRequest(
                apps.spotUrl("drivers", mockLocation.latitude, mockLocation.longitude),
                new DriverMarkersListener(this), new DriverMarkersErrorHandler(this)));
    }

    void onMockStarted() {
        primaryButton.setText("Stop");
        if (preferences.getBoolean("close_app", false)) {
            apps.finishActivities();
        }
    }

    void hideDialog() {
        dialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] titles = getResources().getStringArray(R.array.screens);
        for (int i = 0; i < titles.length; i++) {
            menu.add(0, i, i, titles[i]);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SCREENS[item.getItemId()]));
        return true;
    }
}
