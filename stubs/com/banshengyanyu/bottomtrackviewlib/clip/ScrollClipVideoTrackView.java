// Stand-in for the track view library's clip track: a bar with a left and a right slider that
// choose a time range and report it to an OnClipVideoListener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.OnClipVideoListener;

/**
 * Turns times into x positions linearly over the width left after one handle width at each end,
 * and back, clamped to 0..length; with density 1 and width 224, x 112 gives half the length. A
 * touch down picks the nearer slider; each move or up clamps it against the other, redraws and
 * reports the range to any listener.
 */
public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleW;
    private long lengthMs, startMs, endMs;
    private boolean draggingLeft;
    private OnClipVideoListener listener;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleW = 12 * getResources().getDisplayMetrics().density;
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /** Sets the track length and the initial range (ms). The boolean and float have no effect here. */
    public void setVideoInfo(String videoPath, long lengthMs, boolean unusedFlag, long startMs, long endMs, float unusedScale) {
        this.lengthMs = Math.max(0, lengthMs);
        this.startMs = Math.max(0, Math.min(startMs, this.lengthMs));
        this.endMs = Math.max(this.startMs, Math.min(endMs, this.lengthMs));
        invalidate();
    }

    public void setClipVideoListener(OnClipVideoListener listener) {
        this.listener = listener;
    }

    private float toX(long ms) {
        float track = getWidth() - 2 * handleW;
        return handleW + (lengthMs == 0 ? 0 : track * ms / lengthMs);
    }

    private long toMs(float x) {
        float track = getWidth() - 2 * handleW;
        if (track <= 0) return 0;
        return Math.round(Math.max(0, Math.min(1, (x - handleW) / track)) * lengthMs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), l = toX(startMs), r = toX(endMs);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(handleW, 0, getWidth() - handleW, h, paint);
        paint.setColor(0x88FFD54F);
        canvas.drawRect(l, 0, r, h, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(l - handleW, 0, l, h, paint);
        canvas.drawRect(r, 0, r + handleW, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lengthMs <= 0) return false;
        long ms = toMs(e.getX());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(e.getX() - toX(startMs)) <= Math.abs(e.getX() - toX(endMs));
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingLeft) {
                    startMs = Math.min(ms, endMs);
                } else {
                    endMs = Math.max(ms, startMs);
                }
                invalidate();
                if (listener != null) {
                    if (draggingLeft) {
                        listener.clipLeftSliderChange(lengthMs, startMs, endMs, endMs - startMs, lengthMs - endMs);
                    } else {
                        listener.clipRightSliderChange(lengthMs, startMs, endMs, endMs - startMs, lengthMs - endMs);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
