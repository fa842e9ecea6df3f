/*
 * Handles a tap on a favourite by saving its coordinates as the "Lat" and "Lng" strings in the
 * BSHGPS preferences. It then closes FavAct and shows the entry's remark as a toast.
 */
package net.quarino.maps.fav;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Toast;

class FavItemClickListener implements
        android.widget.AdapterView.OnItemClickListener
{
    final FavAct activity;

    FavItemClickListener(FavAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        FavEntry item = (FavEntry)listAdapter.getItem(position);

        String lat = item.latitude;
        String lng = item.longitude;
        String remark = item.remark;
        SharedPreferences.Editor editor = activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit();
        editor.putString("Lat", lat);
        editor.putString("Lng", lng);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        activity.finish();
        // The toast uses the application context because the activity has already been asked to
        // finish.
        Toast.makeText(activity.getApplicationContext(), remark, Toast.LENGTH_LONG).show();
    }
}
