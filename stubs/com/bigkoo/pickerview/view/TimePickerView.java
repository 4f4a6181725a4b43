/*
 * Shows a NumberPicker and label for each enabled column, set to now with months counted from 1;
 * OK reads them back into a Calendar for the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's time picker: a dialog with one wheel for each column the
 * options show, starting at now; confirming hands the chosen time to the listener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final PickerOptions options;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        String[] labels = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            wheels[i] = new NumberPicker(options.context);
            wheels[i].setMinValue(RANGES[i][0]);
            // Ranges stay fixed, so days always run 1..31, while Android-PickerView narrows the
            // day wheel to the chosen month.
            wheels[i].setMaxValue(RANGES[i][1]);
            wheels[i].setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            row.addView(wheels[i]);
            TextView label = new TextView(options.context);
            label.setText(labels[i]);
            label.setTextColor(options.textColorCenter);
            row.addView(label);
        }
        new AlertDialog.Builder(options.context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        options.timeSelectListener.onTimeSelect(getTime().getTime(), row))
                .show();
    }

    /**
     * The chosen time; a day past the month's end rolls back to its last day.
     */
    private Calendar getTime() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(Calendar.MONTH, 0);
        time.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) continue;
            time.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        if (wheels[2] != null) {
            time.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), time.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return time;
    }
}
