/*
 * Static helpers over the history table, reached through the HistoryDbHelper held by BSHApps.
 * Writes go through the helper's transactional execute, and loadHistory turns every row into a
 * HistoryEntry in the order the query returns them.
 */
package net.quarino.maps.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.ArrayList;

import net.quarino.maps.BSHApps;

public class HistoryDao
{

    public static void clearHistory(Context context)
    {
        BSHApps.getInstance(context).historyDbHelper
                .execute("delete from history", null);
    }
    
    public static void insertHistory(Context context, String lat, String lng, String remark)
    {

        // Coordinates are taken from the stored preferences, not from the arguments
        SharedPreferences sharedPreferences = context.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        // These are the same "Lat" and "Lng" keys the click listeners write, so each new row
        // records the point that was last chosen.
        String latitude = sharedPreferences.getString("Lat", "");
        String longitude = sharedPreferences.getString("Lng", "");
        BSHApps.getInstance(context).historyDbHelper
                .execute("INSERT into history (latitude, longitude, bsh_maps) VALUES( ?,?,?);", new Object[] {
                latitude,
                longitude,
                remark
            });
    }

    public static ArrayList loadHistory(Context context)
    {
        Cursor cursor = BSHApps.getInstance(context).historyDbHelper.query("select * from history", null);

        final ArrayList<HistoryEntry> entries = new ArrayList<>();
        while (cursor.moveToNext())
        {
            HistoryEntry entry = new HistoryEntry();
            // Column indexes follow the schema order in HistoryDbHelper: id, latitude, longitude,
            // then bsh_maps as the remark.
            entry.id = cursor.getInt(0);
            entry.latitude = cursor.getString(1);
            entry.longitude = cursor.getString(2);
            entry.remark = cursor.getString(3);
            entries.add(entry);
        }
        // An empty table skips the loop and yields an empty list; the cursor is closed before
        // returning.
        cursor.close();

        return entries;
    }
}
