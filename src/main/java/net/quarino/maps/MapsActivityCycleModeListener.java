package net.quarino.maps;

import android.view.View;

class MapsActivityCycleModeListener implements View.OnClickListener {
    final MapsActivity activity;

    MapsActivityCycleModeListener(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.clickCount == 3) {
            this.activity.onClickLimitReached();
            this.activity.clickCount = 1;
        } else {
            this.activity.clickCount++;
        }
        this.activity.handlePrimaryAction();
    }
}
