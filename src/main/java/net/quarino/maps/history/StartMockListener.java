/*
 * Options dialog button that makes the selected history point the active one. It stores the
 * point's coordinates as "Lat" and "Lng" in BSHGPS, starts MockServices, shows the remark and
 * closes HistoryAct.
 */
package net.quarino.maps.history;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import net.quarino.maps.MockServices;

class StartMockListener implements DialogInterface.OnClickListener
{

    final HistoryAct activity;

    StartMockListener(HistoryAct activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

        SharedPreferences.Editor editor = activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit();
        editor.putString("Lat", activity.selectedLatitude);
        editor.putString("Lng", activity.selectedLongitude);
        // These are the same keys written in the same order as HistoryItemClickListener's direct
        // path, so both routes leave the same state.
        editor.apply();
        activity.startService(new Intent(activity.getApplicationContext(), MockServices.class));
        Toast.makeText(activity, activity.selectedRemark, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
