// Stand-in for the image editor's rotate view: draws a bitmap turned by rotateAngle and mirrored
// by reverseHor / reverseVer, shrunk to fit the view.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    public int rotateAngle;
    public boolean reverseHor, reverseVer;
    /** Extra display scale (1 = fitted). */
    public float scale = 1f;

    private Bitmap bitmap;
    private final RectF rect = new RectF();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** rect: where the unrotated bitmap is shown, in view coordinates. */
    public void addBitmap(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        this.rect.set(rect);
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    /** Bounding box, in bitmap pixels, of the bitmap rotated by rotateAngle. */
    public RectF getImageNewRect() {
        float[] wh = rotatedSize(bitmap.getWidth(), bitmap.getHeight());
        return new RectF(0, 0, wh[0], wh[1]);
    }

    /**
     * The flips are reported as negative scales: the saving code draws with
     * canvas.scale(getScaleX(), getScaleY()) then rotate(angle), the same order onDraw uses.
     */
    @Override
    public float getScaleX() {
        return reverseHor ? -super.getScaleX() : super.getScaleX();
    }

    @Override
    public float getScaleY() {
        return reverseVer ? -super.getScaleY() : super.getScaleY();
    }

    private float[] rotatedSize(float w, float h) {
        double rad = Math.toRadians(rotateAngle);
        float c = (float) Math.abs(Math.cos(rad)), s = (float) Math.abs(Math.sin(rad));
        return new float[]{w * c + h * s, w * s + h * c};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || rect.isEmpty()) return;
        float[] wh = rotatedSize(rect.width(), rect.height());
        float fit = Math.min(1f, Math.min(getWidth() / wh[0], getHeight() / wh[1])) * scale;
        float cx = rect.centerX(), cy = rect.centerY();
        canvas.save();
        canvas.scale(reverseHor ? -fit : fit, reverseVer ? -fit : fit, cx, cy);
        canvas.rotate(rotateAngle, cx, cy);
        canvas.drawBitmap(bitmap, null, rect, paint);
        canvas.restore();
    }
}
