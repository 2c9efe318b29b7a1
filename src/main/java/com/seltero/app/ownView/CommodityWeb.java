package com.seltero.app.ownView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for the goods detail page that tells a listener each time it has drawn, so the page can
 * run its script on what was drawn.
 */
public class CommodityWeb extends WebView {
    private OnDrawListener onDrawListener;

    public CommodityWeb(Context context) {
        super(context);
    }

    public CommodityWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommodityWeb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (onDrawListener != null) {
            onDrawListener.onDrawCallBack();
        }
    }

    public interface OnDrawListener {
        void onDrawCallBack();
    }
}
