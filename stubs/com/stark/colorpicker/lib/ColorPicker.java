// Stand-in for the colour picker library: a small dialog with a hue bar and a preview swatch;
// OK hands the chosen colour to the listener.
package com.stark.colorpicker.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A seek bar over hues 0..359, at full saturation and value, recolours the swatch as it moves; OK
 * sends that hue's colour to any set listener, and cancel sends nothing.
 */
public class ColorPicker {

    public interface OnColorPickListener {
        void onColorPick(int color);
    }

    private final Activity activity;
    private OnColorPickListener listener;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public void setListener(OnColorPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        View swatch = new View(activity);
        swatch.setBackgroundColor(hue(0));
        SeekBar bar = new SeekBar(activity);
        bar.setMax(359);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                swatch.setBackgroundColor(hue(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
            }
        });
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        box.addView(bar);
        new AlertDialog.Builder(activity)
                .setView(box)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onColorPick(hue(bar.getProgress()));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static int hue(int h) {
        return Color.HSVToColor(new float[]{h, 1f, 1f});
    }
}
