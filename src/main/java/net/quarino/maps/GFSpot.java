package net.quarino.maps;

import com.android.volley.Response;

/** Go-Food spots: answered and shown as Go-Mart's are. */
public class GFSpot extends GMSpot {
    public static final String TAG = "GFSpot";

    @Override
    String path() {
        return "gofood";
    }

    @Override
    String label() {
        return " [Go Food]";
    }

    @Override
    Response.ErrorListener errorHandler() {
        return new GFSpotErrorHandler(this);
    }
}
