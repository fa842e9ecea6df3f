/*
 * Handles the altitude dialog's negative button by only dismissing the dialog, so no altitude is
 * written.
 */
package net.quarino.maps.setting;

import android.content.DialogInterface;

class AltitudeCancelListener implements DialogInterface.OnClickListener{
    final SettingsActivity activity;

    AltitudeCancelListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog,int id) {
        dialog.dismiss();
    }
}
