// Stand-in for NineGridView (com.lzy.ninegrid, not served by any registry): a ViewGroup showing up
// to 9 of its adapter's pictures as square cells (one picture large, four in 2x2, others in rows
// of 3), thumbnails loaded with Glide; a tap goes to the adapter's onImageItemClick.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private NineGridViewAdapter mAdapter;
    private final List<ImageView> mImageViews = new ArrayList<>();
    private final int mSpacing;
    private int mColumns = 3;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> list = adapter == null ? new ArrayList<>() : adapter.getImageInfo();
        int count = Math.min(MAX_COUNT, list.size());
        mColumns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            if (i == mImageViews.size()) {
                mImageViews.add(adapter.generateImageView(getContext()));
            }
            ImageView imageView = mImageViews.get(i);
            final int index = i;
            imageView.setOnClickListener(v -> mAdapter.onImageItemClick(getContext(), this, index, list));
            addView(imageView);
            // Thumbnails load straight through Glide, whereas the library calls the loader an app
            // registers with NineGridView.setImageLoader, which this stub lacks.
            Glide.with(imageView).load(list.get(i).getThumbnailUrl()).centerCrop().into(imageView);
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    public NineGridViewAdapter getAdapter() {
        return mAdapter;
    }

    private int cellSize(int width) {
        int cell = (width - 2 * mSpacing) / 3;
        return getChildCount() == 1 ? cell * 2 + mSpacing : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int cell = cellSize(width);
        int rows = (count + mColumns - 1) / mColumns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mSpacing;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % mColumns) * (cell + mSpacing);
            int top = getPaddingTop() + (i / mColumns) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
