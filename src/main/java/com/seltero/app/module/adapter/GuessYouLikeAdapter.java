/*
 * Renders one group per Myfoot01Info: a date header and a nested three-column grid of that group's
 * items, bound by ItemMyfoot02Adapter. Each bind rebuilds the inner layout manager and adapter.
 * Taps on inner items only write a debug log with the outer row and the inner position.
 */
package com.seltero.app.module.adapter;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.entitys.Myfoot01Info;
import com.seltero.app.ownView.GridItemDecoration;

import java.util.List;

public class GuessYouLikeAdapter extends BaseQuickAdapter<Myfoot01Info, BaseViewHolder> {
    public GuessYouLikeAdapter(int layoutResId, @Nullable List<Myfoot01Info> data) {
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

        //布局管理器GridLayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // setShowCheck is never called on this inner adapter, so isShowCheck keeps its default of
        // false and the grid's checkboxes stay hidden.
        ItemMyfoot02Adapter adapter = new ItemMyfoot02Adapter(R.layout.item_myfoot02, item.getList());
        recyclerView.setAdapter(adapter);

        //内层list的子项点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // getLayoutPosition is read at click time, so it gives the row's current position
            // rather than its position at bind time.
            Log.d(TAG, "在info： " + helper.getLayoutPosition() + " 点击了info 的 position: " + position);
        });

    }
}
