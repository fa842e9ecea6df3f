/*
 * Callback that NumberPickerDialog invokes with the picked integer when its OK button is pressed.
 */
package net.quarino.maps.setting;

public interface OnValueSetListener {
    void onValueSet(int value);
}
