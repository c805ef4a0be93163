// Stand-in for the jzxiang TimePickerDialog's OnWheelChangedListener (com.jzxiang.pickerview): told when a WheelView's current item changes.
package com.jzxiang.pickerview.wheel;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
