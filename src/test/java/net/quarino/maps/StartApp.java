package net.quarino.maps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part, not a test: starts the app as Android's launcher would, answers the first
 * start's dialogs, mocks a point, asks for the drivers around it and prints what the map screen
 * shows. Needs the spot server from stubs/ running (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher starts " + launch.getComponent().getClassName());
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class, launch).setup().get();

        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            print("Dialog", dialog.getWindow().getDecorView());
        }
        press(ShadowDialog.getShownDialogs().get(1), DialogInterface.BUTTON_POSITIVE);
        press(ShadowDialog.getShownDialogs().get(0), DialogInterface.BUTTON_POSITIVE);
        print("Map screen", activity.getWindow().getDecorView());

        activity.findViewById(R.id.btn_mock).performClick();
        Dialog mock = ShadowDialog.getLatestDialog();
        ((EditText) mock.findViewById(R.id.et_latitude)).setText("-6.2");
        ((EditText) mock.findViewById(R.id.et_longitude)).setText("106.82");
        press(mock, DialogInterface.BUTTON_POSITIVE);
        activity.findViewById(R.id.btn_refresh).performClick();
        TestSupport.awaitAnswer();
        print("Map screen after Start and Refresh", activity.getWindow().getDecorView());
        for (Marker marker : activity.map.getMarkers()) {
            System.out.println("  marker " + marker.getTitle() + " at " + marker.getPosition().latitude
                    + "," + marker.getPosition().longitude);
        }
    }

    private static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String heading, View root) {
        System.out.println(heading + ":");
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
