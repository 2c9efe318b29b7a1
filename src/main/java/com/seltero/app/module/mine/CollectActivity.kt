/*
 * Shows the logged-in user's saved goods in a pull-to-refresh list, and lets the user share one
 * selected item or cancel any number of them. onCreate calls toCollect, which calls getData; each
 * successful response replaces collectInfo, and setData then builds a fresh CollectAdapter over
 * that list. The check flag on each CollectInfo is the shared selection state. The adapter's
 * checkbox callback, manage-mode item taps and the select-all popup write it, and the share and
 * cancel actions read it. The toolbar's right button switches manage mode on by showing a bottom
 * popup, and the popup's dismiss listener is the one place that switches it back off.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.CollectInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.module.adapter.CollectAdapter
import com.seltero.app.module.home.activity.CommodityDetailsActivity
import com.seltero.app.module.home.activity.SharezhengActivity
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.ownView.SmoothCheckBox
import com.seltero.app.utils.ToastUtil

import java.math.BigDecimal

import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

class CollectActivity : BaseActivity() {
    /**
     * Stays null until the first successful load reaches setData, which is why the manage button
     * does nothing before data has arrived.
     */
    var collectAdapter: CollectAdapter? = null
    /**
     * True only while the bottom select/delete popup is showing: the toolbar button sets it and
     * the popup's dismiss listener clears it.
     */
    var isManange: Boolean = false
    var isRfresh = false
    var popupconfig: QuickPopupBuilder? = null
    var popupshow: QuickPopup? = null
    /**
     * Replaced wholesale on every load, so selections do not survive a refresh; its check flags
     * are the selection that the share and cancel actions read.
     */
    var collectInfo: ArrayList<CollectInfo> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.atc_collect)
        toCollect()
        initView()
    }

    fun initView() {
        val sw_collect: SwipeRefreshLayout = findViewById(R.id.sw_collect)
        // Dismissing the popup runs its dismiss listener, which leaves manage mode before the list
        // is reloaded.
        sw_collect.setOnRefreshListener {
            isRfresh=true
            popupshow?.dismiss()
            getData()
        }
        findViewById<SwipeRefreshLayout>(R.id.sw_collect).isRefreshing = false
        findViewById<SwipeRefreshLayout>(R.id.sw_collect).setColorSchemeColors(Color.BLUE)
        findViewById<TextView>(R.id.collect_share).setOnClickListener {
            //分享
            var index=-1
            // index ends up holding the last checked position; count decides whether sharing is
            // allowed.
            var count = 0
            for (i in 0 until collectInfo.size) {
                if (collectInfo[i].check) {
                    index =i
                    count++
                }
            }
            // Exactly one item must be checked: with none or with two checked, count is 0 or 2 and
            // only the toast is shown.
            if (count == 1) {
                val intent = Intent(activity,
                    SharezhengActivity::class.java)
                val bundle = Bundle()
                bundle.putString("Id",collectInfo[index].goods_id)
                bundle.putString("Goods_name",collectInfo[index].goods_name)
                bundle.putString("Plat_type", collectInfo[index].plat_type)
                bundle.putString("Coupon_amount", collectInfo[index].coupon_amount)
                // Coupon price is price minus coupon amount, done in BigDecimal so decimal strings
                // subtract exactly, e.g. "19.90" minus "5" gives "14.90".
                bundle.putString("Coupon_price", BigDecimal(collectInfo[index].price)
                    .subtract(BigDecimal(collectInfo[index].coupon_amount)).toPlainString())
                bundle.putString("Price",collectInfo[index].price)
                bundle.putString("Main_img",collectInfo[index].main_img)
                // The tb_pwd extra is filled from the item's model field.
                bundle.putString("tb_pwd", collectInfo[index].model)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            } else {
                ToastUtil.show(activity, "暂时只能分享一个")
            }
        }
        findViewById<TextView>(R.id.collect_delect).setOnClickListener {
            toCancalCollect()
        }
    }



    /**
     * Sets the list's layout manager before the first request so the adapter built in setData can
     * be shown as soon as data arrives.
     */
    fun toCollect() {

        Allocation.getAllocation(activity).user
        findViewById<RecyclerView>(R.id.collect_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.collect_recycler).adapter = collectAdapter
        getData()
    }

    /**
     * Always asks for page 1 with size 50, authenticated by the stored user's user_id and token,
     * so at most one page of saved goods is shown.
     */
    private fun getData() {
        showLoadDialog()
        OkGo.post<HttpResult<ArrayList<CollectInfo>>>("https://shop-api.example/index.php/app/index/run")
            .params("api", "user/collect_list")
            .params(
                "user_id",
                Allocation.getAllocation(activity).user.user_id
            )
            .params(
                "token",
                Allocation.getAllocation(activity).user.token
            )
            .params("size","50")
            .params("page","1")
            .execute(object :
                DialogCallback<HttpResult<ArrayList<CollectInfo>>>(activity) {
                override fun onSuccess(response: Response<HttpResult<ArrayList<CollectInfo>>>) {
                    // The response data replaces the whole list, and setData rebuilds the adapter
                    // around it.
                    collectInfo = response.body().data
                    setData()
                    findViewById<SwipeRefreshLayout>(R.id.sw_collect).isRefreshing = false
                    dismisLoadDialog()
                }

                // Every error shows its exception message; only that exact expired-login message
                // sends the user to LoginActivity, clears the stored user, deletes the push alias
                // and closes this screen.
                override fun onError(response: Response<HttpResult<ArrayList<CollectInfo>>>) {
                    ToastUtil.show(activity, response.exception.message.toString())
                    if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                        activity!!.startActivity(
                            Intent(
                                activity,
                                LoginActivity::class.java
                            )
                        )
                        Allocation.getAllocation(activity).user = null
                        JPushInterface.deleteAlias(activity, 0)
                        activity!!.finish()
                    }
                    // The refresh spinner and loading dialog are cleared on both the success and
                    // error paths.
                    findViewById<SwipeRefreshLayout>(R.id.sw_collect).isRefreshing = false
                    dismisLoadDialog()
                }
            })
    }

    /**
     * 实现监听器
     */
    private fun setData() {
        // The checkbox callback copies each toggle into the matching item's check flag, keeping
        // the list as the single record of what is selected.
        collectAdapter = CollectAdapter(collectInfo, object : CollectAdapter.CheckListener {
            override fun checkListener(checkBox: SmoothCheckBox?, isChecked: Boolean, position: Int) {
                if (isChecked) {
                    collectInfo[position].check =true
                } else {
                    collectInfo[position].check = false
                }
            }
        })

        findViewById<RecyclerView>(R.id.collect_recycler).adapter = collectAdapter
        // setNewData hands the adapter the same list instance that collectInfo refers to, so flag
        // changes made through collectInfo show in the adapter.
        collectAdapter!!.setNewData(collectInfo)
        //收藏页面我的收藏
        collectAdapter!!.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val intent = Intent(activity, CommodityDetailsActivity::class.java)
                // Outside manage mode a tap opens the goods detail screen with the item's goods_id
                // and plat_type.
                intent.putExtra("id", (collectAdapter!!.data[position] as CollectInfo).goods_id)
                intent.putExtra("type", (collectAdapter!!.data[position] as CollectInfo).plat_type)
                startActivity(intent)
            }
        // The empty view is attached only when the loaded list has no items.
        if (collectInfo.size == 0) {
            collectAdapter!!.emptyView = CustomizeView.EmptyView(
                this@CollectActivity, R.mipmap.ic_empty_collect,
                "还没有收藏",
                "你收藏的商品都会出现在这里！"
            )
        }
    }

    fun toCancalCollect() {
        val ids = ArrayList<String>()
        // Each checked id is written with a leading comma, so two checked ids 7 and 9 give ",7,9";
        // substring(1) below sends "7,9".
        val sb = StringBuffer("")
        for (i in collectInfo.indices) {
            if (collectInfo[i].check) {
                ids.add(collectInfo[i].id)
                sb.append("," + collectInfo[i].id)
            }
        }
        // An empty buffer means nothing is checked, so the method shows a toast and returns before
        // any loading dialog or request.
        if (sb.toString() == "") {
            ToastUtil.show(activity, "您还没选择需要删除的收藏商品~")
            return
        }
        showLoadDialog()
        val loginInfo: LoginInfo = Allocation.getAllocation(activity).user
        OkGo.post<HttpResult<Number>>("https://shop-api.example/index.php/app/index/run")
            .params("api", "user/cancel_collect")
            .params("user_id", loginInfo.user_id)
            .params("token", loginInfo.token)
            .params("id", sb.substring(1))
            .execute(object :
                DialogCallback<HttpResult<Number>>(activity) {
                // After a successful cancel the list is fetched again, and the select-all checkbox
                // is unchecked so it matches the reloaded, unselected items.
                override fun onSuccess(response: Response<HttpResult<Number>>) {
                    getData()
                    findViewById<SmoothCheckBox>(R.id.collect_all_check).isChecked = false
                    dismisLoadDialog()
                    ToastUtils.showShort("取消收藏成功")
                }

                override fun onError(response: Response<HttpResult<Number>>) {
                    ToastUtil.show(activity, response.exception.message.toString())
                    dismisLoadDialog()
                }
            })
    }

    /**
     * Sets both the check flag and the checkbox visibility on every item, then redraws the whole
     * list. Calling it with (false, true) enters manage mode with nothing selected, and (false,
     * false) leaves it.
     */
    fun CheckAll(isChecked: Boolean, isShowPop:Boolean) {
        for (i in collectInfo.indices) {
            collectInfo[i].check=isChecked
            collectInfo[i].isShowCheck=isShowPop
        }
        collectAdapter!!.notifyDataSetChanged()
    }

    /**
     * Runs on every start, so the toolbar text and the manage button listener are set up again
     * each time the screen returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        setTitleBar()
    }

    private fun setTitleBar() {
        findViewById<TextView>(R.id.toolbar_title).setTextColor(
            ContextCompat.getColor(activity, R.color.black_333)
        )
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<TextView>(R.id.toolbar_right_tv).text = "管理"
        findViewById<TextView>(R.id.toolbar_title).text = "我的收藏"
        findViewById<TextView>(R.id.toolbar_right_tv).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Until setData has created the adapter there is nothing to manage, so the press
                // is ignored.
                if(collectAdapter == null){
                    return
                }
                if (!isManange) {
                    findViewById<TextView>(R.id.toolbar_right_tv).text = "取消"
                    isManange = true

                    // While in manage mode a tap toggles the item's check flag and redraws only
                    // that row, instead of opening the detail screen.
                    collectAdapter!!.onItemClickListener =
                        BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                                collectInfo[position].check =
                                    !collectInfo[position].check
                                collectAdapter!!.notifyItemChanged(position)
                        }

                    CheckAll(false,true)
                    // The popup sits at the bottom and does not close on outside taps. The
                    // select-all click keeps it open, while the delete click (last argument true)
                    // closes it.
                    popupconfig = QuickPopupBuilder.with(getContext())
                        .contentView(R.layout.dialog_selectwithdelete)
                        .config(QuickPopupConfig()
                            .gravity(Gravity.BOTTOM)
                            .outSideTouchable(true)
                            .background(null)
                            .outSideDismiss(false)
                            .blurBackground(false)
                            .withClick(R.id.check_select,object :View.OnClickListener{
                                override fun onClick(v: View?) {
                                    val checkBox = v as CheckBox
                                    val checked = checkBox.isChecked
                                    CheckAll(checked,true)
                                    // While select-all is checked, swipe refresh and load-more are
                                    // turned off; unchecking it turns both back on.
                                    if (checkBox.isChecked) {
                                        findViewById<SwipeRefreshLayout>(R.id.sw_collect).isEnabled = false
                                        collectAdapter!!.setEnableLoadMore(false)
                                    } else {
                                        findViewById<SwipeRefreshLayout>(R.id.sw_collect).isEnabled = true
                                        collectAdapter!!.setEnableLoadMore(true)
                                    }
                                }
                            },false)
                            .withClick(R.id.tv_delete,object :View.OnClickListener{
                                override fun onClick(v: View?) {
                                    // Cancels every checked item, the same as the delete button
                                    // under the list.
                                    toCancalCollect()
                                }
                            },true)
                            )
                    popupshow =popupconfig!!.show()
                    // Every way the popup closes (cancel button, refresh or delete) goes through
                    // this listener. It clears the selection, hides the checkboxes, re-enables
                    // refresh and load-more, restores the "manage" label and puts back the
                    // detail-screen click handler.
                    popupshow!!.onDismissListener = object :BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            CheckAll(false,false)
                            isManange = false
                            findViewById<SwipeRefreshLayout>(R.id.sw_collect).isEnabled = true
                            collectAdapter!!.setEnableLoadMore(true)
                            findViewById<TextView>(R.id.toolbar_right_tv).text = "管理"
                            collectAdapter!!.onItemClickListener =
                                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                                    val intent = Intent(activity, CommodityDetailsActivity::class.java)
                                    intent.putExtra("id", (collectAdapter!!.data[position] as CollectInfo).goods_id)
                                    intent.putExtra("type", (collectAdapter!!.data[position] as CollectInfo).plat_type)
                                    startActivity(intent)
                                }
                        }
                    }
                }else{
                    // Pressing the button again dismisses the popup, and the dismiss listener
                    // undoes the rest of manage mode.
                    findViewById<TextView>(R.id.toolbar_right_tv).text = "管理"
                    popupshow?.dismiss()
                }
            }
        })

    }
}
