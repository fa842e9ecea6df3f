package net.quarino.maps;

import android.content.DialogInterface;

class MapsActivityDialogDismissListener implements DialogInterface.OnClickListener {
    final MapsActivity activity;

    MapsActivityDialogDismissListener(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
