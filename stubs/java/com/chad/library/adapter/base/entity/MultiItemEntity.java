// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): the item contract of
// BaseMultiItemQuickAdapter, written from the app's callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type of this item; the adapter picks the layout registered for it with addItemType. */
    int getItemType();
}
