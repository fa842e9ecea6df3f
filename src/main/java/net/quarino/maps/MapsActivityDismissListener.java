package net.quarino.maps;

import android.content.DialogInterface;

class MapsActivityDismissListener implements DialogInterface.OnClickListener {
    final MapsActivity activity;

    MapsActivityDismissListener(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
