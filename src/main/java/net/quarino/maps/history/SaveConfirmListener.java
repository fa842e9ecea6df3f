/*
 * Save button handler of the history save dialog. With a usable name, it writes the selected
 * coordinates to the BSHGPS preferences, starts MockServices and closes HistoryAct. It then
 * inserts the point under that name into the favourites table. Without a usable name it only shows
 * a toast.
 */
package net.quarino.maps.history;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import net.quarino.maps.MockServices;
import net.quarino.maps.fav.FavDao;

class SaveConfirmListener implements DialogInterface.OnClickListener
{

    final HistoryAct activity;
    final EditText nameInput;

    SaveConfirmListener(HistoryAct activity, EditText nameInput)
    {

        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

        String remark = nameInput.getText().toString();
        // A name of exactly one space is rejected, but longer names made only of spaces pass.
        if (!remark.equals("") && !remark.equals(" ") && !remark.isEmpty()) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit();
            editor.putString("Lat", activity.selectedLatitude);
            editor.putString("Lng", activity.selectedLongitude);
            editor.apply();
            activity.startService(new Intent(activity.getApplicationContext(), MockServices.class));
            Toast.makeText(activity, remark + " Tersimpan", Toast.LENGTH_SHORT).show();
            activity.finish();

            // finish only schedules the close, so this insert still runs with the selected values
            // copied into the activity.
            FavDao.insertFavorite(
                    activity.getApplicationContext(),
                    activity.selectedLatitude,
                    activity.selectedLongitude,
                    remark);
        } else {
            Toast.makeText(activity, "Yakeles gak ada namanya", Toast.LENGTH_SHORT).show();
        }
    }
}
