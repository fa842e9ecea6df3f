/*
 * Options dialog button that opens HistoryAct's save dialog, which relies on the row selected
 * before the options dialog appeared.
 */
package net.quarino.maps.history;

import android.content.DialogInterface;

class ShowSaveDialogListener implements DialogInterface.OnClickListener
{

    final HistoryAct activity;

    ShowSaveDialogListener(HistoryAct activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

        activity.showSaveDialog();
    }
}
