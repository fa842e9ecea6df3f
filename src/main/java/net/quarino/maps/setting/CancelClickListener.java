/*
 * Closes the number picker on its Cancel button without calling the dialog's listener, so nothing
 * is saved.
 */
package net.quarino.maps.setting;

import android.view.View;

class CancelClickListener implements View.OnClickListener{
    final NumberPickerDialog dialog;

    CancelClickListener(NumberPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
