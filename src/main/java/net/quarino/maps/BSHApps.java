package net.quarino.maps;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import net.quarino.maps.fav.FavDbHelper;
import net.quarino.maps.history.HistoryDbHelper;

/**
 * The application: holds the two database helpers, the open screens and the request queue for
 * the spot server.
 */
public class BSHApps extends Application {
    public FavDbHelper favDbHelper;
    public HistoryDbHelper historyDbHelper;
    private final ArrayList<Activity> activities = new ArrayList<>();
    private RequestQueue requestQueue;

    public static BSHApps getInstance(Context context) {
        return (BSHApps) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each helper stores itself on this application.
        new FavDbHelper(this);
        new HistoryDbHelper(this);
    }

    public void registerActivity(Activity activity) {
        activities.add(activity);
    }

    public void unregisterActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Closes every open screen: the effect of the close-app setting. */
    public void finishActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** The spot server's address for {@code path} around a point. The server is a setting. */
    public String spotUrl(String path, Object latitude, Object longitude) {
        return getString(R.string.spot_server) + path + "?lat=" + latitude + "&lng=" + longitude;
    }

    /** The spot server's address for {@code path} around the stored "BSHGPS" point. */
    public String spotUrl(String path) {
        SharedPreferences preferences = getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);
        return spotUrl(path, preferences.getString("Lat", ""), preferences.getString("Lng", ""));
    }

    public void addToRequestQueue(Request<?> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    /** Shows the loading dialog of a request, whose Cancel button runs {@code cancelListener}. */
    public static ProgressDialog showLoading(Context context, DialogInterface.OnClickListener cancelListener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", cancelListener);
        dialog.show();
        return dialog;
    }
}
