package net.quarino.maps;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.HashMap;

/** GrabFood restaurants around the stored point; a tapped one becomes the stored point. */
public class GRBFSpot extends AppCompatActivity {
    public static final String TAG = "GRBFSpot";
    String coordinates;
    final ArrayList<HashMap<String, String>> restaurantList = new ArrayList<>();
    ListView listView;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        dialog = BSHApps.showLoading(this, new GRBFSpotDismissListener(this));
        BSHApps apps = BSHApps.getInstance(this);
        apps.addToRequestQueue(new JsonObjectRequest(apps.spotUrl("grabfood"), null,
                new GRBFSpotResultListener(this), new GRBFSpotErrorHandler(this)));
    }

    public void hideDialog() {
        dialog.dismiss();
    }
}
