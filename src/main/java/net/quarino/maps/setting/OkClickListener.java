/*
 * Passes the picker's current value to the dialog's listener, so it is saved first, and then
 * dismisses the dialog.
 */
package net.quarino.maps.setting;

import android.view.View;

class OkClickListener implements View.OnClickListener{
    final NumberPickerDialog dialog;

    OkClickListener(NumberPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onValueSet(dialog.picker.getValue());
        dialog.dismiss();
    }
}
