/*
 * Order center screen that routes taps to other screens: platform buttons open OrderActivity with
 * an order_type string, status buttons open BibiActivity with a status number, and the toolbar's
 * right text opens DoubtActivity. An intent flag can push BibiActivity as soon as the screen is
 * created. Toolbar styling is set in onStart, so it is reapplied whenever the screen returns.
 */
package com.seltero.app.allpage.ordermodule

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.module.mine.DoubtActivity
import com.seltero.app.ownView.PopupCenter
import kotlinx.android.synthetic.main.act_center2.*

class CenterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_center2)
        // When the caller sets iscontinuetonext, BibiActivity starts at once on top of this
        // screen. This screen is not finished, and the listeners below are still attached.
        if (intent.getBooleanExtra("iscontinuetonext",false)){
            startActivity(Intent(this,BibiActivity::class.java))
        }
        tv_center_order_get.setOnClickListener {
            // This only shows an explanatory popup with an action label; the listener starts
            // nothing else itself.
            PopupCenter(this).setText("订单同步为您在淘宝/天猫等平台通过bibit省家购买了商品，而bibit省家在您下单完成一个小时后，系统还没有同步显示订单，才需要您在此手动同步订单。","去同步订单").showPopupWindow()
        }
        center_bibi.setOnClickListener {
            // Opens OrderActivity without order_type, unlike the platform buttons below.
            startActivity(Intent(activity, OrderActivity::class.java))
        }
        center_shop.setOnClickListener {
            startActivity(Intent(activity, BibiActivity::class.java))
        }
        tv_ordercenter_tb.setOnClickListener {  //淘宝
            // The order_type value is the platform name text itself, so OrderActivity receives
            // these exact strings.
            startActivity(Intent(activity, OrderActivity::class.java).putExtra("order_type","淘宝"))
        }
        tv_ordercenter_tmall.setOnClickListener {   //天猫
            startActivity(Intent(activity, OrderActivity::class.java).putExtra("order_type","天猫"))
        }
        tv_ordercenter_pdd.setOnClickListener { //拼多多
            startActivity(Intent(activity, OrderActivity::class.java).putExtra("order_type","拼多多"))
        }
        tv_ordercenter_jd.setOnClickListener {  //京东
            startActivity(Intent(activity, OrderActivity::class.java).putExtra("order_type","京东"))
        }

        tv_center_yx_all.setOnClickListener {
            // The status buttons pass 0 through 4 in order: all, paying, mail, get, finish.
            startActivity(Intent(activity, BibiActivity::class.java).putExtra("status",0))
        }
        tv_center_yx_paying.setOnClickListener {
            startActivity(Intent(activity, BibiActivity::class.java).putExtra("status",1))
        }
        tv_center_yx_mail.setOnClickListener {
            startActivity(Intent(activity, BibiActivity::class.java).putExtra("status",2))
        }
        tv_center_yx_get.setOnClickListener {
            startActivity(Intent(activity, BibiActivity::class.java).putExtra("status",3))
        }
        tv_center_yx_finish.setOnClickListener {
            startActivity(Intent(activity, BibiActivity::class.java).putExtra("status",4))
        }
    }

    override fun onStart() {
        super.onStart()
        toolbar_title.setTextColor(ContextCompat.getColor(activity, R.color.black_333))
        toolbar_left.setImageResource(R.mipmap.ic_left_black)
        toolbar_right_tv.text = "订单同步"
        var drawable: Drawable = context.resources.getDrawable(R.mipmap.ic_order_search);
        // setCompoundDrawables draws within the drawable's bounds, so the bounds must be set
        // first; here they are set to its minimum size at the origin.
        drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());//第一0是距左边距离，第二0是距上边距离
        toolbar_right_tv.getCompoundDrawablePadding()
        toolbar_right_tv.setCompoundDrawables(null, null, drawable, null)
        // Sets a 5 dp gap between the text and the icon, converted to pixels.
        toolbar_right_tv.compoundDrawablePadding=SizeUtils.dp2px(5f)
        toolbar_right_tv.setOnClickListener {
            context.startActivity(Intent(context,DoubtActivity::class.java))
        }
    }
}
