/*
 * Shows the user's coupons in four view-pager tabs that all inflate the same recycler layout, and
 * loads each tab's list from the server when it is needed. Selecting a tab calls initialize with
 * the tab index, and that index is also the status sent to the coupon API. The first
 * onPageScrolled callback loads the first page once, guarded by the first counter. Tapping
 * coupon_text opens BindActivity with request code 4, and a RESULT_OK return jumps back to tab 0
 * and reloads it. One particular server error message clears the stored user, removes the push
 * alias and opens the login screen.
 */
package com.seltero.app.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.jpush.android.api.JPushInterface

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.CouponInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.module.adapter.CouponAdapter
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.module.web.WebDeActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.GridItemDecoration
import com.seltero.app.utils.ToastUtil

import kotlinx.android.synthetic.main.act_coupon.*

//优惠券
class CouponActivty : BaseActivity() {
    // Starts at 1 and is incremented after the first scroll-driven load, so onPageScrolled loads a
    // page only once and later loads come from onPageSelected.
    var first = 1
    // Kept as a field so the page listener and onActivityResult can fetch a tab's inflated view
    // with getPage; it is assigned in onCreate before either of them can run.
    var adapter: ViewPagerItemAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_coupon)



        coupon_text.setOnClickListener {
            val intent = Intent(activity, BindActivity::class.java)
                intent.putExtra("category","coupon")
                // Request code 4 is the one onActivityResult checks before refreshing the first
                // tab.
                startActivityForResult(intent, 4)
        }
        adapter = ViewPagerItemAdapter(ViewPagerItems.with(this)
                .add("全部", R.layout.act_recycler)
                .add("待使用", R.layout.act_recycler)
                .add("已使用", R.layout.act_recycler)
                .add("已过期", R.layout.act_recycler)
                .create())
        coupon_viewpager.adapter = adapter
        coupon_smarttab.setViewPager(coupon_viewpager)
        coupon_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The first scroll callback loads the page at position with status 0, then first
                // becomes 2 so that later scrolls do nothing.
                if (first == 1) {
                    val page = adapter!!.getPage(position)
                    initialize(page, 0)

                    first++
                }
            }

            override fun onPageSelected(position: Int) {
                val page = adapter!!.getPage(position)
                // The tab index maps one to one onto the status sent to the server, e.g. tab 2
                // sends status "2"; a position outside 0 to 3 loads nothing.
                when (position) {
                    0 -> initialize(page, 0)
                    1 -> initialize(page, 1)
                    2 -> initialize(page, 2)
                    3 -> initialize(page, 3)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    // Sets up the page's RecyclerView and requests the coupons whose status is title, then
    // replaces the list adapter when the response arrives. Each call sends a new request, so
    // selecting a tab again reloads it.
    fun initialize(view: View, title: Int) {
        val user = Allocation.getAllocation(activity).user
        val act_recycler = view.findViewById<View>(R.id.act_recycler) as RecyclerView
        act_recycler.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_f5f))
        // The count check stops repeated calls on the same page from adding another divider
        // decoration each time.
        if (act_recycler.itemDecorationCount == 0) act_recycler.addItemDecoration(GridItemDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_f5f)
                .setShowLastLine(true)
                .build())
        act_recycler.layoutManager = LinearLayoutManager(activity)
        OkGo.post<String>("https://api.example/index.php/app/index/run")
                .tag(this)
                .params("api", "user/get_coupon")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("status", title.toString() + "")
                .params("mobile",user.mobile)
                .execute(object : DialogCallback<HttpResult<List<CouponInfo>>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<List<CouponInfo>>>) {
                        // A fresh adapter is built for each response, so the list shows only the
                        // latest data for this status.
                        val adapter = CouponAdapter(response.body().data)
                        act_recycler.adapter = adapter
                        // A child click opens the coupon's url in WebDeActivity, indexing the same
                        // response list the adapter was built from.
                        adapter.setOnItemChildClickListener { adapter, v, position ->
                            val intent = Intent(activity, WebDeActivity::class.java)
                            intent.putExtra("url", response.body().data[position].url)
                            intent.putExtra("title", "bibit商城")
                            startActivity(intent)
                        }
                    }

                    override fun onError(response: Response<HttpResult<List<CouponInfo>>>) {
                        ToastUtil.show(activity,response.exception.message.toString())
                        // Only this exact server message counts as an expired session. It then
                        // opens the login screen, clears the saved user, deletes the push alias
                        // with sequence 0 and finishes this screen.
                        if ("登录已过期,请登录后再请求接口"==response.exception.message.toString()){
                            activity!!.startActivity(Intent(activity,LoginActivity02::class.java))
                            Allocation.getAllocation(activity).user = null
                            JPushInterface.deleteAlias(activity,0)
                            activity!!.finish()
                        }
                    }

                })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful return from BindActivity, the screen switches to the first tab and
        // reloads it directly, because setCurrentItem reports no selection when tab 0 is already
        // current.
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            coupon_viewpager.setCurrentItem(0)
            val page = adapter!!.getPage(0)
            initialize(page,0)
        }
    }
    override fun onResume() {
        super.onResume()
        // Reapplies the dark toolbar title colour and back icon each time the screen comes back to
        // the foreground.
        toolbar_title.setTextColor(ContextCompat.getColor(activity, R.color.black_333))
        toolbar_left.setImageResource(R.mipmap.ic_left_black)
    }
}
