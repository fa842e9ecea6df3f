/*
 * A dialog that lets the user pick an integer from 1 to 10 and sends it to an OnValueSetListener.
 * OK hands the value to the listener and closes the dialog, while Cancel only closes it. Callers
 * set the starting value with setValue before show.
 */
package net.quarino.maps.setting;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;

import net.quarino.maps.R;

public class NumberPickerDialog extends Dialog{

    OnValueSetListener listener;
    NumberPicker picker;

    public NumberPickerDialog(Context context, OnValueSetListener listener) {
        super(context);
        // The layout and buttons are wired before the listener is stored; that works because
        // OkClickListener reads the listener only when OK is pressed.
        initView(context);
        this.listener = listener;
    }

    private void initView(Context context){
        setTitle(R.string.s_choose_time);
        setContentView(R.layout.dialog_number_picker);
        picker = (NumberPicker)findViewById(R.id.dialog_number_picker__NumberPicker);
        // Limits the picker to 1 to 10, so stored values outside that range cannot be chosen here.
        picker.setMaxValue(10);
        picker.setMinValue(1);
        findViewById(R.id.dialog_number_picker__Button_OK).setOnClickListener(new OkClickListener(this));
        findViewById(R.id.dialog_number_picker__Button_Cancel).setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Callers pass the stored int for the setting being edited, which defaults to 1 when nothing
     * is saved yet.
     */
    public void setValue(int value){
        picker.setValue(value);
    }
}
