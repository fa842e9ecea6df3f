/*
 * Static helpers that read and write the fav table through the app-wide FavDbHelper held by
 * BSHApps. Inserts and deletes go through its transactional execute, reads go through query, and
 * each loaded row becomes a FavEntry.
 */
package net.quarino.maps.fav;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import net.quarino.maps.BSHApps;

public class FavDao
{

    public static void clearFavorites(Context context)
    {
        BSHApps.getInstance(context).favDbHelper
                .execute("delete from fav", null);
    }
    
    public static void insertFavorite(Context context, String latitude, String longitude, String remark)
    {
        
        // The remark is stored in the bsh_maps column, which loadFavorites reads back as column
        // index 3.
        BSHApps.getInstance(context).favDbHelper.execute("INSERT into fav (latitude, longitude, bsh_maps) VALUES( ?,?,?);", new Object[] {
                latitude,
                longitude,
                remark
            });
    }
    
    public static ArrayList loadFavorites(Context context)
    {

        Cursor cursor = BSHApps.getInstance(context).favDbHelper.query("select * from fav", null);

        final ArrayList<FavEntry> entries = new ArrayList<>();
        while (cursor.moveToNext())
        {
            FavEntry entry = new FavEntry();
            // Indexes follow the column order of the table created in FavDbHelper: id, latitude,
            // longitude, bsh_maps. Changing that schema means changing these indexes.
            entry.id = cursor.getInt(0);
            entry.latitude = cursor.getString(1);
            entry.longitude = cursor.getString(2);
            entry.remark = cursor.getString(3);
            entries.add(entry);
        }
        // An empty table skips the loop and yields an empty list; the cursor is closed before
        // returning either way.
        cursor.close();

        return entries;
    }
}
