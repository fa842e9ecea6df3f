/*
 * Form screen for entering a new favourite by hand. onCreate registers with BSHApps, sets the
 * dialog_add_location layout, loads an ad if the layout has an ad view, and wires the save button
 * to onClick. onClick reads the three fields and, when none is empty, inserts them through FavDao
 * and opens MapsActivity. Otherwise it only shows a toast.
 */
package net.quarino.maps.fav;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.quarino.maps.BSHApps;
import net.quarino.maps.MapsActivity;
import net.quarino.maps.R;

public class addFav extends AppCompatActivity implements View.OnClickListener {

    BSHApps apps;
    EditText latitudeInput, longitudeInput, remarkInput;

    @Override
    public void onClick(View v) {
        String latitude = latitudeInput.getText().toString();
        String longitude = longitudeInput.getText().toString();
        String remark = remarkInput.getText().toString();
        // The non-short-circuit & evaluates all three checks and is false if any one field is
        // empty; a field holding only spaces counts as filled.
        boolean valid = !latitude.isEmpty() & !longitude.isEmpty() & !remark.isEmpty();

        if (valid) {
            // FavDao uses the context only to reach BSHApps, so the application context is enough
            // here.
            FavDao.insertFavorite(this.getApplicationContext(), latitude, longitude, remark);
            Toast.makeText(this, "Add " + remark + " Success!", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, MapsActivity.class));
        } else {
            Toast.makeText(this, "Fields are empty", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apps = BSHApps.getInstance(this);
        apps.registerActivity(this);

        setContentView(R.layout.dialog_add_location);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adView != null) {
            adView.loadAd(adRequest);
        }
        Button savebtn = (Button) findViewById(R.id.savebtn);
        savebtn.setOnClickListener(this);

        // The fields are looked up before onCreate returns, so they are set by the time any click
        // reaches onClick.
        latitudeInput = (EditText) findViewById(R.id.dialog_add_location__EditText_Latitude);
        longitudeInput = (EditText) findViewById(R.id.dialog_add_location__EditText_Longitude);
        remarkInput = (EditText) findViewById(R.id.dialog_add_location__EditText_Remark);
    }
}
