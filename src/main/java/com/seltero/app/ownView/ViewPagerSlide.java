/*
 * ViewPager whose swiping can be turned off. While the flag is false, both touch handling and
 * interception return false, so drags neither change pages nor are taken away from child views.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {

    private boolean isSlidingEnable = true; //增加一个标志变量，是否可以切换页面

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuiting skips the superclass call while swiping is disabled, so no drag
        // tracking starts.
        return isSlidingEnable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlidingEnable && super.onInterceptTouchEvent(ev);
    }

    /**
     * 表示是否允许切换页卡。
     */
    public void setSlidingEnable(boolean enable) {
        this.isSlidingEnable = enable;
    }

}
