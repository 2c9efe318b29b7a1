/*
 * Progress is stored as a clamped integer while a separate float, shown, is what gets drawn;
 * setProgress sets both so the bar appears at once, and startAnim animates shown from 0 up to the
 * stored value.
 */
package com.seltero.app.ownView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress bar for the sold share of a deal. Progress runs from 0 to MAX (216, the scale
 * the callers compute in); startAnim grows the bar from empty to the set progress.
 */
public class ProgressView extends View {
    public static final int MAX = 216;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius;
    private int progress;
    private float shown;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFE4E4"));
        barPaint.setColor(Color.RED);
    }

    public void setColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 300 becomes 216 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        shown = this.progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void startAnim() {
        // Each call starts a new 800 ms animation from empty, redrawing on every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is reset to the full view on every draw because the bar step below narrows it.
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (shown > 0) {
            // Bar width is the view width scaled by shown over MAX, e.g. a 432-pixel view at 108
            // draws a 216-pixel bar.
            rect.right = getWidth() * shown / MAX;
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
    }
}
