package net.quarino.maps;

import android.content.DialogInterface;

class GRBFSpotDismissListener implements DialogInterface.OnClickListener {
    final GRBFSpot spot;

    GRBFSpotDismissListener(GRBFSpot gRBFSpot) {
        this.spot = gRBFSpot;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
