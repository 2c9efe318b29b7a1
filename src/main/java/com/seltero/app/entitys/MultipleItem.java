package com.seltero.app.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a multi-type list; the type picks the row's layout (the screens use 1 to 4).
 */
public class MultipleItem implements MultiItemEntity {

    private final int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
