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

    MapsActivityMockStartListener(MapsActivity mapsActivity, EditText editText, EditText editText2) {
        this.activity = mapsActivity;
        this.latInput = editText;
        this.lngInput = editText2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String obj = this.latInput.getText().toString();
        String obj2 = this.lngInput.getText().toString();
        try {
            // A lone sign or dot is no number: it is refused before it is stored, as the map screen
            // reads the stored point on each start. Empty fields are handled below.
            Double.parseDouble(obj.isEmpty() ? "0" : obj);
            Double.parseDouble(obj2.isEmpty() ? "0" : obj2);
        } catch (NumberFormatException e) {
            Toast.makeText(this.activity, "Invalid coordinates", Toast.LENGTH_LONG).show();
            return;
        }

        this.activity.preferences = this.activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = this.activity.preferences.edit();

        edit.putString("Lat", obj);
        edit.putString("Lng", obj2);
        edit.apply();

        if (((obj.isEmpty() ? 0 : 1) & (obj2.isEmpty() ? 0 : 1)) != 0) {
            this.activity.startService(new Intent(this.activity.getApplicationContext(), MockServices.class));
            Toast.makeText(this.activity, "GPS Mock Start", Toast.LENGTH_LONG).show();
            edit.putBoolean("mock", true);
            edit.apply();
            this.activity.onMockStarted();
            this.activity.mockLocation.latitude = Double.parseDouble(this.activity.preferences.getString("Lat", ""));
            this.activity.mockLocation.longitude = Double.parseDouble(this.activity.preferences.getString("Lng", ""));
            this.activity.showMockLocation();
            String string = this.activity.preferences.getString("Lat", "");
            String string2 = this.activity.preferences.getString("Lng", "");
            HistoryDao.insertHistory(this.activity.getApplicationContext(), string, string2, this.activity.locationName);
            this.activity.moveTaskToBack(true);
            return;
        }
        Toast.makeText(this.activity, "Fields are empty", Toast.LENGTH_LONG).show();
    }
}
