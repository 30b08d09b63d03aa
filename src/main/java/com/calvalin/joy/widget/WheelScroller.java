/*
 * Wraps NumberPicker with a fixed range and int accessors, and adapts its value-change callback
 * into a listener that receives only the new value.
 */
package com.calvalin.joy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel of whole centimetres, 0 to 30, for the door-distance calibration.
 */
public class WheelScroller extends NumberPicker {

    public static final int MIN_CM = 0;
    public static final int MAX_CM = 30;

    /** Told the new value each time the wheel settles on another one. */
    public interface OnSelectChangeListener {
        void onSelectChange(int selected);
    }

    public WheelScroller(Context context) {
        this(context, null);
    }

    public WheelScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(MIN_CM);
        setMaxValue(MAX_CM);
        // Without wrapping, scrolling past 30 stops there instead of rolling over to 0.
        setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values are picked by scrolling.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setSelected(int selected) {
        // NumberPicker clamps out-of-range values, so 45 becomes 30, and setting a value this way
        // does not call the change listener.
        setValue(selected);
    }

    public int getSelected() {
        return getValue();
    }

    public void setSelectChangeListener(final OnSelectChangeListener listener) {
        if (listener == null) {
            // Null removes any listener set before.
            setOnValueChangedListener(null);
            return;
        }
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The old value is dropped; programmatic setValue calls do not reach here.
                listener.onSelectChange(newVal);
            }
        });
    }
}
