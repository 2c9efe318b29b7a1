/*
 * Shows browsing-history groups, where each Myfoot01Info row has a date and a nested three-column
 * grid of its items bound by ItemMyfoot02Adapter. setShowCheck stores a flag that is copied into
 * each inner adapter only during convert. After changing the flag, the outer list must be
 * refreshed for existing rows to show or hide their checkboxes. Tapping an inner item opens
 * CommodityDetailsActivity with that item's goods id.
 */
package com.seltero.app.module.adapter;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.entitys.Myfoot01Info;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.ownView.GridItemDecoration;

import java.util.List;

public class ItemMyfoot01Adapter extends BaseQuickAdapter<Myfoot01Info, BaseViewHolder> {

    boolean isShowCheck;

    public ItemMyfoot01Adapter(int layoutResId, @Nullable List<Myfoot01Info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Myfoot01Info item) {

        TextView foot01_date = helper.getView(R.id.foot01_date);
        foot01_date.setText(item.getTime());

        RecyclerView recyclerView = helper.getView(R.id.foot02_recyclerview);

        //装饰初始化
        GridItemDecoration myDecoration = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.transparent)
                .build();

        int num = recyclerView.getItemDecorationCount();
        // Adding the decoration only when the count is zero keeps a recycled RecyclerView from
        // stacking one more spacing decoration on every bind. This relies on no other decoration
        // being attached to it.
        if (num == 0) {
            recyclerView.addItemDecoration(myDecoration);
        }

        //布局管理器GridLayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        
        //内层item
        ItemMyfoot02Adapter adapter = new ItemMyfoot02Adapter(R.layout.item_myfoot02, item.getList());
        recyclerView.setAdapter(adapter);

        //内层list的子项点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Log.d(TAG, "在info： " + helper.getLayoutPosition() + " 点击了info 的 position: " + position);

            //跳转产品详情
            Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
            // The goods id is read from the inner adapter's data at the clicked position, not from
            // the outer item.
            intent.putExtra("id",adapter.getData().get(position).getGoods_id());
            mContext.startActivity(intent);

        });
        
        //隐藏和显示单选框
        adapter.setShowCheck(isShowCheck);
        adapter.notifyDataSetChanged();

    }

    /**
     * 隐藏和显示单选框
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

}
