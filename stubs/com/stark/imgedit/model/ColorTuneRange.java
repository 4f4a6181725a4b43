// Stand-in for the image editor's tuning ranges (brightness and saturation default 1 at the
// middle, contrast default 0 at the middle).
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0.2f, 1.8f), SATURATION(0f, 2f), CONTRAST(-0.5f, 0.5f);

    private final float min, max;

    ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return max - min;
    }
}
