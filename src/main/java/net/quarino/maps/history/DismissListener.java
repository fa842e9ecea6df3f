/*
 * Dialog button handler that only closes its dialog; HistoryAct uses it for the cancel button of
 * the save dialog.
 */
package net.quarino.maps.history;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener
{

    final HistoryAct activity;

    DismissListener(HistoryAct activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
