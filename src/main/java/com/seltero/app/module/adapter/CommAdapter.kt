/*
 * Binds each CommInfo to an item_comm post, which has an optional product card built from detail,
 * a share label, a copyable command, the author's avatar, name, time and text, and a nine-cell
 * image grid. Taps on the card, share, copy and copywrite views are registered as child clicks.
 * The BaseQuickAdapter child-click listener set by the owning screen receives them.
 */
package com.seltero.app.module.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.seltero.app.R
import com.seltero.app.entitys.CommInfo
import com.seltero.app.ownView.CircleImageView
import java.math.BigDecimal

class CommAdapter(data: List<CommInfo?>) :
    BaseQuickAdapter<CommInfo, BaseViewHolder>(R.layout.item_comm, data) {
    override fun convert(helper: BaseViewHolder, item: CommInfo) {
        // When detail is null the card is hidden and comm_lin is not registered for clicks on this
        // bind.
        if (item.detail == null) {
            helper.getView<View>(R.id.comm_lin).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.comm_lin).visibility = View.VISIBLE
            Glide.with(mContext).load(item.detail.main_img)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(helper.getView<View>(R.id.comm_main) as ImageView)
            helper.setText(R.id.comm_title, item.detail.goods_name)
                .setText(
                    R.id.comm_jk,
                    "¥ " + BigDecimal(item.detail.coupon_price).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toPlainString()
                )
                .setText(R.id.comm_num, item.detail.volume.toString() + "人购买")
                .setText(R.id.comm_reckon, "预估赚¥" + item.money)

                .addOnClickListener(R.id.comm_lin)
        }
        // The literal text "null" is treated the same as a missing value, and both fall back to
        // the plain 分享 label.
        if (item.money != null && item.money != "null") {
            helper.setText(R.id.comm_share, "分享预估赚¥" + item.money)
        } else {
            helper.setText(R.id.comm_share, "分享")
        }
        if (item.model == null) {
            helper.getView<View>(R.id.comm_copy).visibility = View.GONE
            // The text is cleared so a recycled row does not keep the command from an earlier
            // post.
            helper.setText(R.id.comm_command, "")
        } else {
            helper.getView<View>(R.id.comm_copy).visibility = View.VISIBLE
            helper.setText(R.id.comm_command, item.model)
        }
        // The avatar URL is a fixed host joined to thumb. The login-title image is shown while it
        // loads and if it fails.
        Glide.with(mContext).load(
            "http://img.shop.example" + item.thumb
        )
            .placeholder(R.mipmap.ic_login_title)
            .error(R.mipmap.ic_login_title)
            .into(helper.getView<View>(R.id.comm_avatar) as CircleImageView)
        helper.setText(R.id.comm_name, item.name)
            .setText(R.id.comm_time, item.create_time)
            .setText(R.id.comm_text, item.content)
            .addOnClickListener(R.id.comm_share)
            .addOnClickListener(R.id.comm_copy)
            .addOnClickListener(R.id.comm_copywrite)
        //九格图
        val nineGridView = helper.getView<NineGridView>(R.id.comm_grid)
        val list = item.image
        // When image is null the list stays empty, and the grid is given an adapter with no
        // pictures.
        val imageInfos: MutableList<ImageInfo> = ArrayList()
        if (list != null) {
            for (pic in list) {
                val info = ImageInfo()
                if (pic.contains("pics.partner.example")) {
                    info.thumbnailUrl = "http://$pic"
                    info.bigImageUrl = "http://$pic"
                } else {
                    info.thumbnailUrl = "https://$pic"
                    info.bigImageUrl = "https://$pic"
                }
                imageInfos.add(info)
            }
        }
        //预览的点击监听
        nineGridView.adapter = NineGridViewClickAdapter(mContext, imageInfos)
    }
}
