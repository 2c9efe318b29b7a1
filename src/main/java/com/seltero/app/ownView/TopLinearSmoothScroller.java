/*
 * Smooth scroller that, when scrolling vertically to a target item, lines up that item's top edge
 * with the start of the list.
 */
package com.seltero.app.ownView;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;//滚动到顶部
    }
}
