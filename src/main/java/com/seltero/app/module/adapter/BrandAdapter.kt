/*
 * Binds each OptimaInfo as a brand block: a logo and name on top, a "more" view reported through
 * child clicks, and a nested three-column grid of at most three Category goods drawn by
 * BrandsAdapter. Each bind builds a fresh BrandsAdapter for the nested RecyclerView. Its item
 * clicks open CommodityDetailsActivity with the tapped good's goods_id and plat_type.
 */
package com.seltero.app.module.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.Category
import com.seltero.app.entitys.OptimaInfo
import com.seltero.app.module.home.activity.CommodityDetailsActivity
import com.seltero.app.ownView.GridItemDecoration
import com.seltero.app.utils.MyUtil

class BrandAdapter(data: List<OptimaInfo>) : BaseQuickAdapter<OptimaInfo, BaseViewHolder>( R.layout.item_brand,data) {
    override fun convert(helper: BaseViewHolder, item: OptimaInfo) {
        Glide.with(mContext)
            .load(MyUtil.getHttpImgUrl(item.logo))
            .placeholder(R.mipmap.ic_default_picture)
            .error(R.mipmap.ic_default_picture)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(helper.getView<View>(R.id.optimal_img) as ImageView)

        helper.setText(R.id.optimal_name,item.name).addOnClickListener(R.id.optimal_more)
        val recyclerView =helper.getView<RecyclerView>(R.id.optimal_recycler)

        val itemDecoration = GridItemDecoration.Builder(mContext)
            .setVerticalSpan(R.dimen.dp_12)
            .setColorResource(R.color.transparent)
            .build()

        // Rows are recycled, so without this check every bind would stack another decoration and
        // the vertical gap would grow. The builder above still runs on every bind.
        if (recyclerView.itemDecorationCount==0){
            recyclerView.addItemDecoration(itemDecoration)
        }
        var list:List<Category>? = null
        list = item.list
        val beans = ArrayList<Category>()
        // A null list leaves beans empty, so the grid shows nothing. A list of 2 is copied whole,
        // and a list of 7 gives only its first three entries.
        list?.let {
            val i = it.size
            if (i<=3){
                beans.addAll(it)
            }else if (i>3 && i <6){
                beans.add(it[0])
                beans.add(it[1])
                beans.add(it[2])

            }else{
                beans.add(it[0])
                beans.add(it[1])
                beans.add(it[2])
            }
        }
        val brandsAdapter = BrandsAdapter(beans)
        recyclerView.layoutManager = GridLayoutManager(mContext,3)
        recyclerView.adapter = brandsAdapter

        // Position i indexes the unfiltered list. This matches beans because every branch above
        // builds beans as a prefix of list.
        brandsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter1: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                mContext.startActivity(
                    Intent(
                        mContext,
                        CommodityDetailsActivity::class.java
                    )
                        .putExtra("id", list!![i].goods_id)
                        .putExtra("type", list!![i].plat_type)
                )
            }
        })
    }
}
