// Stand-in for the image editor's text sticker: draws its text centred over the view, with a
// dashed help box around it while the box is shown.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Splits the text on line breaks and centres the lines as a block in the view; the help box
 * surrounds the widest line and all lines with 8 dp padding. Null or empty text draws nothing.
 */
public class TextStickerView extends View {
    private String text;
    private boolean showHelpBox = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        textPaint.setColor(0xFF000000);
        float dp = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp);
        boxPaint.setColor(0xFFFFFFFF);
        boxPaint.setPathEffect(new DashPathEffect(new float[]{6 * dp, 4 * dp}, 0));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(text)) return;
        String[] lines = text.split("\n");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent, maxW = 0;
        for (String l : lines) maxW = Math.max(maxW, textPaint.measureText(l));
        float cx = getWidth() / 2f, top = getHeight() / 2f - lineH * lines.length / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], cx, top + i * lineH - fm.ascent, textPaint);
        }
        if (showHelpBox) {
            float pad = 8 * getResources().getDisplayMetrics().density;
            canvas.drawRect(cx - maxW / 2 - pad, top - pad, cx + maxW / 2 + pad,
                    top + lineH * lines.length + pad, boxPaint);
        }
    }
}
