package net.quarino.maps;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.HashMap;

/** Go-Mart spots around the stored point; a tapped one becomes the stored point. */
public class GMSpot extends AppCompatActivity {
    public static final String TAG = "GMSpot";
    String latitude, longitude, coordinates;
    final ArrayList<HashMap<String, String>> martList = new ArrayList<>();
    ListView listView;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        dialog = BSHApps.showLoading(this, new GMSpotDismissListener(this));
        BSHApps apps = BSHApps.getInstance(this);
        apps.addToRequestQueue(new JsonArrayRequest(apps.spotUrl(path()), new GMSpotResultListener(this), errorHandler()));
    }

    String path() {
        return "gomart";
    }

    /** What a tapped spot's history row adds to its name. */
    String label() {
        return " [Go Mart]";
    }

    Response.ErrorListener errorHandler() {
        return new GMSpotErrorHandler(this);
    }

    public void hideDialog() {
        dialog.dismiss();
    }
}
