/*
 * Shows a member-upgrade screen: a header with the logged-in user's profile and a two-column,
 * paged grid of goods loaded from a remote API. onCreate first sends users who are not logged in
 * to the login screen and stops. Otherwise it loads the stored user into login, builds the list
 * and header, and requests page 1. dataList posts the request, and setData either replaces or
 * appends the results and advances page. The order matters: login must be set before initView,
 * because both getHeadView and dataList dereference it.
 */
package com.seltero.app.allpage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.GoodInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.module.adapter.OptimalItemAdapter
import com.seltero.app.module.home.activity.CommodityDetailsActivity
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

class LevelActivity : BaseActivity() {
    /**
     * Next page to request; it starts at 1 and is raised by setData only after a non-null result
     * arrives.
     */
    private var page = 1
    var otherItemAdapter2: OptimalItemAdapter? = null

    var login: LoginInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_level)
        // Early return: no views are built and no request is sent, so the rest of the class never
        // runs without a logged-in user.
        if (MyUtil.noLogin(usersinfo)) {
            val intent = Intent(context, LoginActivity02::class.java)
            intent.putExtra("type", "true")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            ToastUtils.showShort("请先登录")

            finish()
            return
        }
        // Must come before initView, since the header and the request both read login.
        val allocation = Allocation.getAllocation(activity)
        login = allocation.user
        initView()
        showLoadDialog()
        dataList(true)
    }

    fun setTitleBar(view: View) {

        view.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        view.findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(activity, R.color.white))
        view.findViewById<TextView>(R.id.toolbar_title).setText("会员升级")
        view.findViewById<ImageView>(R.id.toolbar_left).setImageResource(com.seltero.app.R.mipmap.ic_left_white)
        view.findViewById<ImageView>(R.id.toolbar_left).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                finish()
            }

        })

    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        StatusBarUtil.setDarkMode(this)
    }

    fun getHeadView(view: View): View {
        val layoutInflater = layoutInflater
        // Inflated against the RecyclerView's parent without attaching, so it gets that parent's
        // layout params but is added only as the adapter header.
        val view1 = layoutInflater.inflate(R.layout.include_act_level, (view.parent as ViewGroup), false)
        view1.findViewById<TextView>(R.id.tv_level_name).setText(login?.nickname)
        // Masks the middle of the number; for "13812345678" this gives "138" + "****" + "5678".
        view1.findViewById<TextView>(R.id.tv_level_mobile).setText((login?.mobile?.substring(0, 3) + "****") + login?.mobile?.substring(7))
        // A level above 1 shows the VIP badge; level 1 or lower hides it.
        if (login?.level!! > 1) {
            view1.findViewById<ImageView>(R.id.iv_level_vip).visibility = View.VISIBLE
        } else {
            view1.findViewById<ImageView>(R.id.iv_level_vip).visibility = View.GONE
        }
        Glide.with(this)
                .load(MyUtil.getHttpImgUrl02(login?.head_pic))
                .centerCrop()
                .placeholder(R.mipmap.ic_mine_avatar)
                .error(R.mipmap.ic_mine_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((view1.findViewById(R.id.avatar_mine)) as ImageView)
        // The toolbar lives inside the list header, so it scrolls with the goods.
        setTitleBar(view1)
        return view1
    }

    private fun initView() {
        val layoutManager = GridLayoutManager(context, 2)
        findViewById<RecyclerView>(com.seltero.app.R.id.rv_wuliu).setLayoutManager(layoutManager)
        otherItemAdapter2 = OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, ArrayList())
        // Scrolling to the end triggers dataList(false), which appends the next page instead of
        // replacing the list.
        otherItemAdapter2!!.openLoadAnimation()
        otherItemAdapter2?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                dataList(false)
            }
        }, findViewById(R.id.rv_wuliu))


        findViewById<RecyclerView>(com.seltero.app.R.id.rv_wuliu).setAdapter(otherItemAdapter2)
        // Added after setAdapter, and login is already set by this point because onCreate assigned
        // it first.
        otherItemAdapter2?.addHeaderView(getHeadView(findViewById(R.id.rv_wuliu)))

    }

    /**
     * ifreflash is true for the first or a fresh load and false for a load-more request; it is
     * passed through to setData and onError.
     */
    fun dataList(ifreflash: Boolean) {
        OkGo.post<HttpResult<List<GoodInfo?>?>>("https://api.mall.example/index.php/app/index/run")
                .params("api", "goods/get_pattern_goods")
                .params("level", usersinfo.level)
                .params("user_id", login!!.user_id)
                .params("token", login!!.token)
                .params("page", page)
                .execute(object : DialogCallback<HttpResult<List<GoodInfo?>?>>(activity) {
                    public override fun onSuccess(response: Response<HttpResult<List<GoodInfo?>?>>) {
                        dismisLoadDialog()
                        // Every returned item is labelled with the same platform text, which the
                        // item click later passes on as the "type" extra.
                        val data = response.body().data as List<GoodInfo>?
                        for (goodInfo in data.orEmpty()) {
                            goodInfo.plat_type = "友信商城"
                        }
                        if (otherItemAdapter2 != null) {
                            otherItemAdapter2!!.tag = 4
                            // Set again on each successful response; the clicked position i
                            // indexes adapter.data, and that item's id and plat_type are passed to
                            // the details screen.
                            otherItemAdapter2!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                                    val intent = Intent(activity, CommodityDetailsActivity::class.java)
                                    intent.putExtra("id", (otherItemAdapter2!!.data[i] as GoodInfo).id)
                                    intent.putExtra("model", 1)
                                    intent.putExtra("type", (otherItemAdapter2!!.data[i] as GoodInfo).plat_type)
                                    activity.startActivity(intent)
                                }
                            })
                        }
                        // Called after the loading dialog is dismissed, so both a replace and an
                        // append happen with the dialog already gone.
                        setData(ifreflash, data)
                    }

                    override fun onError(response: Response<HttpResult<List<GoodInfo?>?>>) {
                        dismisLoadDialog()
                        ToastUtil.show(activity, response.exception.message.toString())
                        // Only load-more failures reset the adapter's footer; a failed first load
                        // just shows the error message.
                        if (!ifreflash) {
                            otherItemAdapter2?.loadMoreFail()
                        }
                    }
                })
    }

    internal fun setData(flah: Boolean, data: List<GoodInfo>?) {
        // A null body leaves page unchanged, so the next request asks for the same page again.
        if (data == null) {
            return
        }
        otherItemAdapter2!!.setEmptyView(CustomizeView.EmptyView(context, R.mipmap.ic_empty_order, "暂无内容", "可下拉刷新获取更多内容"))
        // The counter moves on before the data is applied; after page 1 succeeds, the next
        // load-more requests page 2.
        page++
        if (flah) {
            otherItemAdapter2!!.setNewData(data)
        } else {
            otherItemAdapter2!!.addData(data!!)
        }
        // An empty page ends paging; loadMoreEnd gets flah, so a fresh load that returns nothing
        // behaves differently from an empty append.
        if (data!!.size == 0) {
            otherItemAdapter2!!.loadMoreEnd(flah)
        } else {
            // A non-empty page re-arms load-more, so the next scroll to the end requests page + 1.
            otherItemAdapter2!!.loadMoreComplete()
        }

    }


}
