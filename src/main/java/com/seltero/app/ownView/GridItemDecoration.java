/*
 * getItemOffsets reserves space around each item, and onDraw then fills exactly the space between
 * each child's decorated bounds and its own edges, so the painted colour follows whatever was
 * reserved. The Builder turns dimension and colour resource ids into pixels and a colour before
 * the immutable decoration is built; anything left unset stays 0.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between list or grid items, painted in one colour. The horizontal span is the line
 * under each row (the last row only with showLastLine); the vertical span is the gap between
 * columns, or between items of a horizontal list.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A horizontal list (a grid is excluded, since GridLayoutManager is also a
        // LinearLayoutManager) gets only a right gap, left off the last item so the list ends
        // flush.
        if (lm instanceof LinearLayoutManager && !(lm instanceof GridLayoutManager)
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, position < count - 1 ? verticalSpan : 0, 0);
            return;
        }
        // Any other layout manager counts as one column; the column maths assumes every item fills
        // exactly one span.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int column = position % spanCount;
        // The item's row is compared with the last item's row, e.g. 7 items in 3 columns put only
        // position 6 in the last row.
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        // The column gaps are shared out so every column keeps the same width.
        outRect.left = column * verticalSpan / spanCount;
        // Example: 3 columns and a 30-pixel gap give left/right of 0/20, 10/10 and 20/0, so each
        // column gives up 20 pixels; integer division can shift a pixel when the gap does not
        // divide evenly.
        outRect.right = verticalSpan - (column + 1) * verticalSpan / spanCount;
        // The last row gets no line under it unless showLastLine is set.
        outRect.bottom = lastRow && !showLastLine ? 0 : horizontalSpan;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // An unset colour stays 0, which has alpha 0, so nothing is painted then.
        if (paint.getAlpha() == 0 || parent.getLayoutManager() == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds take in the offsets set above plus the child's margins.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Translation is added so the strips move with children during item animations.
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            // Paint the four strips between the decorated bounds and the child itself.
            c.drawRect(bounds.left + tx, bounds.top + ty, child.getLeft() + tx, bounds.bottom + ty, paint);
            c.drawRect(child.getRight() + tx, bounds.top + ty, bounds.right + tx, bounds.bottom + ty, paint);
            c.drawRect(child.getLeft() + tx, bounds.top + ty, child.getRight() + tx, child.getTop() + ty, paint);
            c.drawRect(child.getLeft() + tx, child.getBottom() + ty, child.getRight() + tx, bounds.bottom + ty, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int id) {
            horizontalSpan = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int id) {
            verticalSpan = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setColorResource(@ColorRes int id) {
            color = ContextCompat.getColor(context, id);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
