/*
 * Binds each BrandCate section in one of two ways. When isGaoyon is true it shows the banner.
 * Otherwise it shows a three-column grid of that section's cate children, built with
 * ElectRightAdapter. Tapping a child opens BangshouActivity02 for that child category.
 */
package com.seltero.app.module.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02
import com.seltero.app.entitys.BrandCate

class ElectRightAdapter02(data: MutableList<BrandCate?>?) :
    BaseQuickAdapter<BrandCate, BaseViewHolder>(R.layout.item_electright02, data) {
    override fun convert(helper: BaseViewHolder, item: BrandCate) {
        helper.setText(R.id.tv_electright02_name, item.cate_name)

        // The banner and the child grid are shown one at a time, so each branch hides the other
        // view.
        if (item.isGaoyon) {
            helper.getView<View>(R.id.act_rv_comn1_banner).visibility = View.VISIBLE
            helper.getView<View>(R.id.rv_electright02_name).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.act_rv_comn1_banner).visibility = View.GONE
            //设置二级商品list点击事件
            val ewMyMamber = ElectRightAdapter(item.cate)
            val rcMyEw = helper.getView<RecyclerView>(R.id.rv_electright02_name)
            rcMyEw.visibility = View.VISIBLE
            rcMyEw.layoutManager =
                GridLayoutManager(mContext, 3)
            rcMyEw.adapter = ewMyMamber
            // position indexes item.cate, the same list given to the child adapter. The activity
            // receives the tapped child's cate_id as cate_two_id and its name as first_name, with
            // cate_id and plat_type left empty and tag set to 0.
            ewMyMamber.setOnItemClickListener { adapter, view, position ->
                mContext.startActivity(
                    Intent(mContext, BangshouActivity02::class.java)
                        .putExtra("cate_id", "")
                        .putExtra("cate_two_id", item.cate[position].cate_id)
                        .putExtra("plat_type", "")
                        .putExtra("first_name", item.cate[position].cate_name)
                        .putExtra("tag", 0)
                )
            }
        }
    }
}
