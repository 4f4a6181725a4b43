// Stand-in for the image editor's crop overlay: holds a crop rectangle in view coordinates,
// dims the area outside it and draws its frame.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** A copy of the crop rectangle (view coordinates). */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    /** ratio = width / height; -1 (or any ratio <= 0) takes the whole bitmapRect. */
    public void setRatioCropRect(RectF bitmapRect, float ratio) {
        if (ratio <= 0) {
            setCropRect(bitmapRect);
            return;
        }
        float w = bitmapRect.width(), h = bitmapRect.height();
        if (w / h > ratio) w = h * ratio; else h = w / ratio;
        float cx = bitmapRect.centerX(), cy = bitmapRect.centerY();
        setCropRect(new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) return;
        canvas.save();
        canvas.clipOutRect(cropRect);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(cropRect, framePaint);
    }
}
