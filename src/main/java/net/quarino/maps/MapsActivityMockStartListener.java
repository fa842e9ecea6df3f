package net.quarino.maps;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import net.quarino.maps.history.HistoryDao;

class MapsActivityMockStartListener implements DialogInterface.OnClickListener {
    final MapsActivity activity;
    final EditText latInput;
    final EditText lngInput;

    MapsActivityMockStartListener(MapsActivity mapsActivity, EditText latInput, EditText lngInput) {
        this.activity = mapsActivity;
        this.latInput = latInput;
        this.lngInput = lngInput;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String latitude = this.latInput.getText().toString();
        String longitude = this.lngInput.getText().toString();
        try {
            // A lone sign or dot is no number: it is refused before it is stored, as the map screen
            // reads the stored point on each start. Empty fields are handled below.
            Double.parseDouble(latitude.isEmpty() ? "0" : latitude);
            Double.parseDouble(longitude.isEmpty() ? "0" : longitude);
        } catch (NumberFormatException e) {
            Toast.makeText(this.activity, "Invalid coordinates", Toast.LENGTH_LONG).show();
            return;
        }

        this.activity.preferences = this.activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = this.activity.preferences.edit();

        edit.putString("Lat", latitude);
        edit.putString("Lng", longitude);
        edit.apply();

        if (!latitude.isEmpty() && !longitude.isEmpty()) {
            this.activity.startService(new Intent(this.activity.getApplicationContext(), MockServices.class));
            Toast.makeText(this.activity, "GPS Mock Start", Toast.LENGTH_LONG).show();
            edit.putBoolean("mock", true);
            edit.apply();
            this.activity.onMockStarted();
            this.activity.mockLocation.latitude = Double.parseDouble(this.activity.preferences.getString("Lat", ""));
            this.activity.mockLocation.longitude = Double.parseDouble(this.activity.preferences.getString("Lng", ""));
            this.activity.showMockLocation();
            HistoryDao.insertHistory(this.activity.getApplicationContext(), latitude, longitude, this.activity.locationName);
            this.activity.moveTaskToBack(true);
            return;
        }
        Toast.makeText(this.activity, "Fields are empty", Toast.LENGTH_LONG).show();
    }
}
