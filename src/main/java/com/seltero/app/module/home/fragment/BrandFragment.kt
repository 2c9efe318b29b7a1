/*
 * Shows one category's brands in a horizontal strip above a paged goods list that supports
 * pull-to-refresh. Tapping an item in either list opens CategoryActivity with that item's id.
 * onCreateView sets a one-shot flag, and lazyLoad uses it to run initView once while the fragment
 * is visible. initView wires the views and listeners, then sends the first request through
 * toBrand. Each response fills the brand strip once and hands the goods to setBrandData, which
 * advances page and updates the adapter's load-more footer.
 */
package com.seltero.app.module.home.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseFragment
import com.seltero.app.entitys.BrandListInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.OptimaInfo
import com.seltero.app.module.adapter.Brand03Adapter
import com.seltero.app.module.adapter.BrandAdapter
import com.seltero.app.module.home.activity.CategoryActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.utils.ToastUtil

class BrandFragment : BaseFragment() {

    var parentView: View? = null
    /**
     * Next page to request. It is reset to 1 on the first load and on refresh, and setBrandData
     * increments it after every non-null goods list.
     */
    var page: Int = 1
    val optimaInfo = ArrayList<OptimaInfo>()
    /**
     * Built only on the first successful response, so later pages and refreshes leave the brand
     * strip as it was.
     */
    var brandAdapter03: Brand03Adapter? = null
    /**
     * Becomes true after the first cached response is used, so only one cache delivery is ever
     * treated as a success.
     */
    var isInitCache: Boolean = false
    var brandAdapter: BrandAdapter? = null
    /**
     * One-shot gate for lazyLoad. It is set when the view is inflated and cleared as initView
     * runs, so repeated lazyLoad calls do nothing until the view is created again.
     */
    var boo: Boolean = false
    var brand_refresh: SwipeRefreshLayout? = null
    var brand_recycler02: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        parentView = inflater.inflate(R.layout.fragment_brand, container, false);
        boo = true;
        // If the fragment is not yet visible, nothing loads here and boo stays true for a later
        // lazyLoad call.
        lazyLoad();
        return parentView;
    }

    override fun lazyLoad() {
        if (isVisible && boo) {
            boo = false;
            page = 1
            initView()
        }
    }

    fun initView() {

        // The "id" argument is sent as cate_id and is force-unwrapped in every request, so the
        // fragment must be created with it.
        val id = arguments!!.getString("id");
        Log.d("===", "====$id")
        brand_refresh = parentView!!.findViewById<View>(R.id.brand_refresh) as SwipeRefreshLayout
        val brand_recycler = parentView!!.findViewById<View>(R.id.brand_recycler) as RecyclerView
        brand_recycler02 = parentView!!.findViewById<View>(R.id.brand_recycler02) as RecyclerView

        brand_refresh!!.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.RED
        )
        // A refresh restarts at page 1 with more == 0, so the goods list is replaced rather than
        // appended.
        brand_refresh!!.setOnRefreshListener {
            page = 1
            toBrand(id!!, 0)
        }

        // Clearing both values makes a re-created view start with an empty goods list and rebuild
        // the brand strip from the next response.
        optimaInfo.clear()
        brandAdapter03 = null
        brandAdapter = BrandAdapter(optimaInfo);
        brand_recycler.layoutManager = LinearLayoutManager(activity)
        // A load-more request uses the current page, which setBrandData has already moved past the
        // last page loaded.
        brandAdapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            toBrand(id!!, 1)
        }, brand_recycler);
        brand_recycler.adapter = brandAdapter
        // The dialog is dismissed in the request's onSuccess or onError.
        showLoadDialog()
        toBrand(id!!, 0);
        brandAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.optimal_more -> {
                        // Opens the category screen for the tapped goods row with request code 1.
                        activity!!.startActivityForResult(
                            Intent(activity, CategoryActivity::class.java)
                                .putExtra("id", brandAdapter!!.data[position].id), 1
                        )
                    }
                }
            }
        })
    }


    // more == 0 reloads the list from the current page, otherwise the results are appended
    fun toBrand(id: String, more: Int) {
        Log.d("===", "id===$id===page===$page")
        // Sends api, cate_id and page as form parameters. The callback keeps more so it can choose
        // between replacing and appending.
        OkGo.post<HttpResult<BrandListInfo>>("http://shop.example/index.php/app/index/run")
            .params("api", "brand/get_brand_list")
            .params("cate_id", id)
            .params("page", page)
            .execute(object : DialogCallback<HttpResult<BrandListInfo>>(activity) {
                override fun onSuccess(response: Response<HttpResult<BrandListInfo>>) {
                    dismisLoadDialog()
                    if (more == 0) {
                        optimaInfo.clear();
                    }
                    val data = response.body().data;
                    if (brandAdapter03 == null) {
                        brandAdapter03 = Brand03Adapter(data.brand)
                        brand_recycler02?.layoutManager = LinearLayoutManager(this@BrandFragment.context, LinearLayoutManager.HORIZONTAL, false)
                        brand_recycler02?.adapter = brandAdapter03
                        brandAdapter03!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                                this@BrandFragment.activity!!.startActivityForResult(
                                    Intent(this@BrandFragment.activity, CategoryActivity::class.java)
                                        .putExtra("id", brandAdapter03!!.data[position].id), 1
                                )
                            }
                        })
                    }
                    if (more == 0) {
                        setBrandData(true, data.goods);
                        brandAdapter!!.setEnableLoadMore(true);
                    } else {
                        setBrandData(false, data.goods);
                    }

                }

                // The first cached response is rendered as a success so content can appear early.
                // Later cached deliveries are ignored.
                override fun onCacheSuccess(response: Response<HttpResult<BrandListInfo>>) {
                    if (!isInitCache) {
                        onSuccess(response);
                        isInitCache = true;
                    }
                }

                override fun onError(response: Response<HttpResult<BrandListInfo>>) {
                    dismisLoadDialog()
                    ToastUtil.show(this@BrandFragment.activity, response.exception.message.toString())
                    brand_refresh!!.isRefreshing = false;
                    // Only a failed load-more marks the adapter footer as failed. A failed first
                    // load or refresh just stops the spinner.
                    if (more != 0) {
                        brandAdapter?.loadMoreFail()
                    }
                }
            })


    }

    fun setBrandData(isRefresh: Boolean, data: List<OptimaInfo>?) {
        // A null goods list ends paging without advancing page or stopping the refresh spinner.
        if (data == null) {
            brandAdapter!!.loadMoreEnd(isRefresh);
            return;
        }
        // For example, the first load requests page 1 and gets 10 items, so page becomes 2 and the
        // next load-more asks for page 2.
        page++;
        brand_refresh!!.isRefreshing = false;
        // A refresh replaces the list. An empty result also installs the empty view with its
        // pull-to-refresh hint.
        if (isRefresh) {
            if (data.size > 0) {
                brandAdapter!!.setNewData(data);
            } else {
                brandAdapter!!.setNewData(data);
                brandAdapter!!.setEmptyView(
                    CustomizeView.EmptyView(
                        activity,
                        R.mipmap.ic_empty_shop,
                        "暂无品牌",
                        "可下拉刷新获取最新品牌~"
                    )
                );
            }
        } else {
            // Non-empty later pages are appended to the existing goods.
            if (data.size > 0) {
                brandAdapter!!.addData(data);
            } else {
                brandAdapter!!.setEmptyView(
                    CustomizeView.EmptyView(
                        activity,
                        R.mipmap.ic_empty_shop,
                        "暂无品牌",
                        "可下拉刷新获取最新品牌~"
                    )
                );
            }
        }
        // An empty page ends load-more: if page 3 returns 0 items, the footer shows the end state.
        // Otherwise the footer is reset for further loads.
        if (data.size == 0) {
            brandAdapter!!.loadMoreEnd(isRefresh);
        } else {
            brandAdapter!!.loadMoreComplete();
        }
    }


}
