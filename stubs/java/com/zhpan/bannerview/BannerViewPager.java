// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by any registry): a banner over
// androidx ViewPager2 with endless paging, autoplay through a Handler (paused while touched), page
// clicks reported with the list index, a row of dots as indicator (colours, style, margins and
// visibility applied), page margin, reveal width and scaled side pages. The scroll duration is
// stored only: pages change with ViewPager2's own smooth scroll.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoPlay = true;
    private boolean mLooping;
    private int mInterval = 3000;
    private int mScrollDuration = 500;
    private int mNormalColor = Color.parseColor("#8CFFFFFF");
    private int mCheckedColor = Color.WHITE;
    private int mIndicatorStyle;
    private int mIndicatorSlideMode;
    private int mIndicatorVisibility = VISIBLE;
    private int mPageMargin;
    private int mRevealWidth;
    private int mPageStyle;
    private float mPageScale = 0.85f;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getListSize() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next < mAdapter.getItemCount() ? next : 0, true);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mAdapter = adapter;
        return this;
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        mAdapter.pageClickListener = mOnPageClickListener;
        mAdapter.setData(data);
        applyPageStyle();
        mViewPager.setAdapter(mAdapter);
        resetCurrentItem();
        startLoop();
    }

    public void refreshData(List<T> data) {
        if (mAdapter == null) {
            return;
        }
        if (mViewPager.getAdapter() == null) {
            create(data);
            return;
        }
        stopLoop();
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
        resetCurrentItem();
        startLoop();
    }

    private void resetCurrentItem() {
        int start = mAdapter.isLooping() ? mAdapter.getListSize() * (BaseBannerAdapter.LOOP_FACTOR / 2) : 0;
        mViewPager.setCurrentItem(start, false);
        initIndicator();
    }

    public int getCurrentItem() {
        return mAdapter == null ? 0 : mAdapter.getRealPosition(mViewPager.getCurrentItem());
    }

    public void startLoop() {
        if (mAutoPlay && !mLooping && mAdapter != null && mViewPager.getAdapter() != null
                && mAdapter.getListSize() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mLoopRunnable);
        } else if (mLooping && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            mHandler.removeCallbacks(mLoopRunnable);
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.pageClickListener = listener;
        }
        return this;
    }

    /** The callback gets list indexes, not the pager's endless positions. */
    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                callback.onPageScrolled(real(position), offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(real(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    private int real(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        updateIndicator();
        return this;
    }

    /** 0 draws round dots; any other style draws rounded bars, the current one twice as wide. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        mIndicatorStyle = style;
        updateIndicator();
        return this;
    }

    /**
     * The slide mode is stored and never read here, so the dots always switch at once when a page
     * is selected, unlike the library, where the slide mode sets how the indicator moves between
     * pages.
     */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        initIndicator();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /** A style other than 0 shows the side pages, shrunk to pageScale of their height. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle, float pageScale) {
        mPageStyle = pageStyle;
        mPageScale = pageScale;
        return this;
    }

    private void applyPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (mPageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mPageStyle != 0) {
            RecyclerView rv = (RecyclerView) mViewPager.getChildAt(0);
            int pad = mRevealWidth + mPageMargin;
            rv.setPadding(pad, 0, pad, 0);
            rv.setClipToPadding(false);
            mViewPager.setOffscreenPageLimit(1);
            transformer.addTransformer((page, position) -> page.setScaleY(
                    mPageScale + (1 - mPageScale) * (1 - Math.min(1f, Math.abs(position)))));
        }
        mViewPager.setPageTransformer(transformer);
    }

    private void initIndicator() {
        mIndicator.removeAllViews();
        int size = mAdapter == null ? 0 : mAdapter.getListSize();
        mIndicator.setVisibility(size > 1 ? mIndicatorVisibility : GONE);
        for (int i = 0; i < size; i++) {
            mIndicator.addView(new View(getContext()));
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int current = getCurrentItem();
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            boolean checked = i == current;
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(mIndicatorStyle == 0 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            dot.setCornerRadius(dp(3));
            dot.setColor(checked ? mCheckedColor : mNormalColor);
            View view = mIndicator.getChildAt(i);
            view.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    dp(checked && mIndicatorStyle != 0 ? 12 : 6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            view.setLayoutParams(lp);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
