/*
 * Handles a tap on a history row by copying its coordinates and remark into HistoryAct's selected
 * fields. When the "opsi_app" preference is true or absent, it opens the options dialog. Otherwise
 * it saves the point as "Lat" and "Lng" in BSHGPS, starts MockServices, toasts the remark and
 * closes the screen.
 */
package net.quarino.maps.history;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Toast;

import net.quarino.maps.MockServices;

class HistoryItemClickListener implements
        android.widget.AdapterView.OnItemClickListener
{

    final HistoryAct activity;

    HistoryItemClickListener(HistoryAct activity)
    {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        HistoryEntry item = (HistoryEntry)listAdapter.getItem(position);

        this.activity.selectedLatitude = item.latitude;
        this.activity.selectedLongitude = item.longitude;
        this.activity.selectedRemark = item.remark;
        // The preferences are read again on each tap, so a changed "opsi_app" value takes effect
        // without recreating the activity.
        activity.prefs = activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        // Defaults to true, so the dialog keeps appearing until the flag is explicitly set to
        // false.
        boolean opsi = activity.prefs.getBoolean("opsi_app", true);
        if (opsi) {
            this.activity.showModeOptionsDialog();
        } else {
            SharedPreferences.Editor editor = activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit();
            editor.putString("Lat", activity.selectedLatitude);
            editor.putString("Lng", activity.selectedLongitude);
            editor.apply();
            // The coordinates are stored before the service is started.
            activity.startService(new Intent(activity.getApplicationContext(), MockServices.class));
            Toast.makeText(activity, this.activity.selectedRemark, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
