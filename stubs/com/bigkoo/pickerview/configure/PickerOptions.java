package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Stand-in for Android-PickerView's options: the columns shown, their labels and the callback.
 */
public class PickerOptions {

    public final int pickerType;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /**
     * Year, month, day, hours, minutes, seconds columns, shown or not.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public boolean isCenterLabel = true;
    public int textColorCenter = 0xFF2A2A2A;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
