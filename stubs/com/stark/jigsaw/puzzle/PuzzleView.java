// Stand-in for the jigsaw library's puzzle view: draws each piece centre-cropped into its cell
// of the layout (grey where no piece is given), with white lines between cells.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout layout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint bmpPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
    }

    /** Sets the layout and clears the pieces. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        invalidate();
    }

    /** Piece i goes into cell i. */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (layout == null) return;
        float w = getWidth(), h = getHeight();
        linePaint.setStrokeWidth(Math.max(2, Math.min(w, h) * 0.02f));
        for (int i = 0; i < layout.cells.size(); i++) {
            float[] c = layout.cells.get(i);
            Path path = new Path();
            path.moveTo(c[0] * w, c[1] * h);
            for (int p = 1; p < 4; p++) path.lineTo(c[2 * p] * w, c[2 * p + 1] * h);
            path.close();
            canvas.save();
            canvas.clipPath(path);
            if (i < pieces.size()) {
                RectF dst = new RectF(c[0] * w, c[1] * h, c[0] * w, c[1] * h);
                for (int p = 1; p < 4; p++) dst.union(c[2 * p] * w, c[2 * p + 1] * h);
                Bitmap b = pieces.get(i);
                float s = Math.max(dst.width() / b.getWidth(), dst.height() / b.getHeight());
                int sw = Math.round(dst.width() / s), sh = Math.round(dst.height() / s);
                int sx = (b.getWidth() - sw) / 2, sy = (b.getHeight() - sh) / 2;
                canvas.drawBitmap(b, new Rect(sx, sy, sx + sw, sy + sh), dst, bmpPaint);
            } else {
                canvas.drawColor(0xFFDDDDDD);
            }
            canvas.restore();
            canvas.drawPath(path, linePaint);
        }
    }
}
