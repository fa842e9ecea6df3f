package net.quarino.maps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.ArrayList;

import net.quarino.maps.history.HistoryDao;
import net.quarino.maps.history.HistoryEntry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import spotserver.SpotServer;

/** What the tests share: the spot server from stubs/, the stored point and the history table. */
public final class TestSupport {
    /** Starts the spot server from stubs/ at the address the app asks. */
    public static HttpServer startSpotServer() throws Exception {
        Uri address = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.spot_server));
        return SpotServer.start(address.getPort(), Paths.get("stubs/server/spots.tsv"));
    }

    /** Runs the main looper until the loading dialog is gone: the server's answer has been handled. */
    public static void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static SharedPreferences gps() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
    }

    /** The stored point and the dialogs of the first start already answered. */
    public static void storePoint(String latitude, String longitude) {
        gps().edit().putBoolean("Agreement", true).putBoolean("update", true)
                .putString("Lat", latitude).putString("Lng", longitude).commit();
    }

    @SuppressWarnings("unchecked")
    public static HistoryEntry lastHistory() {
        ArrayList<HistoryEntry> entries = HistoryDao.loadHistory(RuntimeEnvironment.getApplication());
        return entries.get(entries.size() - 1);
    }
}
