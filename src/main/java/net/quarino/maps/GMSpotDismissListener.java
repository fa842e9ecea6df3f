package net.quarino.maps;

import android.content.DialogInterface;

class GMSpotDismissListener implements DialogInterface.OnClickListener {
    final GMSpot spot;

    GMSpotDismissListener(GMSpot gMSpot) {
        this.spot = gMSpot;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
