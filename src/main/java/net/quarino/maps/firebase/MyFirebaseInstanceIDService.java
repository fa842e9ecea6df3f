/*
 * Logs the Firebase Cloud Messaging registration token each time the library reports a new one;
 * the token is not stored or sent anywhere here.
 */
package net.quarino.maps.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Log.d("MyAndroidFCMIIDService", "Refreshed token: " + refreshedToken);
    }

}
