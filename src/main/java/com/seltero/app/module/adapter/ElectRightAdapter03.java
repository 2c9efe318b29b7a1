/*
 * Renders each first-level BrandCate as a titled section with one of two bodies. A category
 * flagged by isGaoyon shows the banner block and posts that banner view on the default EventBus,
 * so a subscriber can fill it. Any other category shows a three-column grid of its second-level
 * categories, bound by a new ElectRightAdapter. Tapping a grid cell opens BangshouActivity02 for
 * that subcategory.
 */
package com.seltero.app.module.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.entitys.BrandCate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ElectRightAdapter03 extends BaseQuickAdapter<BrandCate, BaseViewHolder> {
    public ElectRightAdapter03(int layoutResId, @Nullable List<BrandCate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandCate item) {
        helper.setText(R.id.tv_electright02_name, item.getCate_name());  //一级分类标题
        
        View act_rv_comn1_banner = helper.getView(R.id.act_rv_comn1_banner);  //轮播图模块
        RecyclerView rv_electright02_name = helper.getView(R.id.rv_electright02_name);  //菜单部分
        
        //一级分类是否是高佣品牌
        if (item.isGaoyon()) {
            act_rv_comn1_banner.setVisibility(View.VISIBLE);
            rv_electright02_name.setVisibility(View.GONE);
            // The View itself is the event. Subscribers receive it once per convert call, which
            // includes rebinds after recycling.
            EventBus.getDefault().post(act_rv_comn1_banner);
        }else{
            act_rv_comn1_banner.setVisibility(View.GONE);
            rv_electright02_name.setVisibility(View.VISIBLE);

            // A new inner adapter and layout manager are created on every bind, replacing whatever
            // a recycled holder carried.
            ElectRightAdapter electRightAdapter = new ElectRightAdapter(item.getCate());

            rv_electright02_name.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_electright02_name.setAdapter(electRightAdapter);
            electRightAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, BangshouActivity02.class);
                    // cate_id and plat_type are sent empty. The tapped child's id and name come
                    // from item.getCate() at the clicked position, the same list given to
                    // ElectRightAdapter.
                    intent.putExtra("cate_id", "" );//最顶端一级
                    intent.putExtra("cate_two_id", item.getCate().get(position).getCate_id());//点击二级id下拉一二三级
                    intent.putExtra("plat_type", "" );//平台如美团 饿了么
                    intent.putExtra("first_name", item.getCate().get(position).getCate_name());//点击分类的标题
                    intent.putExtra("tag", 0);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
