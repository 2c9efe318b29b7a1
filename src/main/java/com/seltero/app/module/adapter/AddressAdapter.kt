/*
 * Binds each Address to an item_address02 row with phone, consignee and one joined address string,
 * and sends taps on the edit view to the adapter's child-click listener.
 */
package com.seltero.app.module.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.Address

class AddressAdapter(data: ArrayList<Address>?) :
    BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_address02, data) {
    override fun convert(helper: BaseViewHolder, item: Address) {
        helper.setText(R.id.ads_tel, item.mobile)
            .setText(R.id.ads_name, item.consignee)
            .setText(R.id.ads_address, item.province + item.city + item.district + item.address)
            .addOnClickListener(R.id.tv_itemaddress_edit)

        // Only is_default equal to 1 shows the marker. Any other value sets GONE, so a recycled
        // row never keeps the previous item's marker.
        if ((item.`is_default` == 1)) {
            helper.getView<View>(R.id.ads_img).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.ads_img).visibility = View.GONE
        }
    }
}
