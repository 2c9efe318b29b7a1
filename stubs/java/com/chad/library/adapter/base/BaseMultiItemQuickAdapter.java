// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): an adapter whose rows
// take their layout from the item's type, written from the app's callers.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    /** Registers the layout used for items whose getItemType() is type. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    int getLayoutId(int viewType) {
        int id = layouts.get(viewType, 0);
        if (id == 0) {
            throw new IllegalStateException("no layout added for item type " + viewType);
        }
        return id;
    }
}
