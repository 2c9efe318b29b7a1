package com.seltero.app.allpage.ordermodule.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.databinding.ItemWuliuBinding;
import com.seltero.app.entitys.Wuliu;

import java.util.List;

/**
 * The tracking entries of a parcel, newest first as the server sends them: time and text per row.
 * The timeline line above the first row (view01) and below the last row (view02) is hidden.
 */
public class WuliuAdapter extends BaseQuickAdapter<Wuliu, BaseViewHolder> {

    public WuliuAdapter(List<Wuliu> data) {
        super(R.layout.item_wuliu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Wuliu item) {
        ItemWuliuBinding binding = ItemWuliuBinding.bind(helper.itemView);
        int position = helper.getLayoutPosition();
        binding.tvWuliuTime.setText(item.getTime());
        binding.tvWuliuTitle.setText(item.getContext());
        binding.view01.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.view02.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
