/*
 * Receives Firebase Cloud Messaging messages and turns the body of a notification payload into a
 * local notification. onMessageReceived logs the sender, drops messages without a notification
 * part, and passes the body to showNotification. showNotification builds a notification whose tap
 * opens MapsActivity.
 */
package net.quarino.maps.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import net.quarino.maps.MapsActivity;
import net.quarino.maps.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("MyAndroidFCMService", "From: " + remoteMessage.getFrom());
        // A message with only a data payload has no notification text to show.
        if (remoteMessage.getNotification() == null) {
            return;
        }

        Log.d("MyAndroidFCMService", "Notification Message Body: "
                + remoteMessage.getNotification().getBody());

        showNotification(remoteMessage.getNotification().getBody());

    }

    private void showNotification(String message) {

        Intent i=new Intent(this,MapsActivity.class);
        // CLEAR_TOP makes a tap reuse an existing MapsActivity by removing the activities above it
        // instead of stacking another copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent=PendingIntent.getActivity(this,0,i,PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("BSH Fake GPS")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0,notificationBuilder.build());
    }
}
