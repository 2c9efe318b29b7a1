/*
 * Draws a round-capped spinner whose stroke and inset scale with the view's smaller side. The
 * started flag drives everything: start() and attachment set it, while stop() and detachment clear
 * it. While the flag is set, each onDraw computes the angle from the clock and asks for the next
 * frame.
 */
package com.seltero.app.ownView.progressdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner: two opposite arcs turning once a second while the view is started. It starts
 * when attached to a window; stop() halts it.
 */
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean started;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    public boolean isStart() {
        return started;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag here without invalidating ends the frame loop at the next draw, and
        // onAttachedToWindow sets it again on reattach.
        started = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the smaller side, so a 100x80 view gets 8 px. The oval is inset
        // by the same amount so the round caps stay inside the bounds.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The milliseconds within the current second become 0 to 359.64 degrees, so 250 ms gives
        // 90. A stopped spinner is drawn frozen at 0.
        float angle = started ? SystemClock.uptimeMillis() % 1000 * 0.36f : 0;
        canvas.drawArc(oval, angle, 90, false, paint);
        canvas.drawArc(oval, angle + 180, 90, false, paint);
        // Only this call keeps the animation going, one frame at a time.
        if (started) postInvalidateOnAnimation();
    }
}
