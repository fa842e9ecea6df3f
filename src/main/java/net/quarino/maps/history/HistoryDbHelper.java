/*
 * Owns the SQLite file for location history and its history table, which has the same layout as
 * the favourites table. The constructor refuses a second instance, opens the database through
 * BSHApps, registers itself on bshApps.historyDbHelper and creates the table if it is missing.
 * HistoryDao then reaches the helper through that field.
 */
package net.quarino.maps.history;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.quarino.maps.BSHApps;

public class HistoryDbHelper {

    private SQLiteDatabase database;

    public HistoryDbHelper(BSHApps bshApps) {
        if (bshApps.historyDbHelper != null) {
            throw new RuntimeException("Duplicated db helper");
        }
        // History uses its own database file, separate from the favourites file opened by
        // FavDbHelper.
        database = bshApps.openOrCreateDatabase("bsh_longlat.db", Context.MODE_PRIVATE, null);
        bshApps.historyDbHelper = this;
        createTable();
    }

    private void createTable() {
        database.execSQL("CREATE TABLE if NOT EXISTS \"history\" (\n"
                + "\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                + "\"latitude\"  TEXT NOT NULL,\n"
                + "\"longitude\"  TEXT NOT NULL,\n"
                + "\"bsh_maps\"  TEXT\n"
                + ");\n");
    }

    public Cursor query(String query, String[] selection) {
        synchronized (database) {
            // The lock only guards opening the cursor; its rows are read after the lock is
            // released.
            return database.rawQuery(query, selection);
        }
    }

    public void execute(String query, Object[] params) {
        synchronized (database) {
            // If a statement fails, setTransactionSuccessful is skipped, endTransaction in finally
            // rolls the write back, and the exception still propagates.
            database.beginTransaction();
            try {
                if (params == null) {
                    database.execSQL(query);
                } else {
                    database.execSQL(query, params);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }
}
