/*
 * Shows a two-pane product category screen: a list of top-level categories on the left and a
 * three-column grid of subcategories for the selected one on the right. getLeftCate fetches the
 * top level, marks the first entry as selected and loads its subcategories. Each left tap moves
 * the selection flag and calls getRightCate with that entry's id. rightCateId holds the id of the
 * latest right-side request, so only that request's reply fills the grid. A grid tap opens the
 * subcategory listing.
 */
package com.seltero.app.module.home.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02
import com.seltero.app.base.BaseActivity
import com.seltero.app.entitys.BrandCate
import com.seltero.app.entitys.HttpResult
import com.seltero.app.module.adapter.ElectLeftAdapter
import com.seltero.app.module.adapter.ElectRightAdapter
import com.seltero.app.network.JsonCallback
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil
import kotlinx.android.synthetic.main.act_elect.*

/**
 * 商品分类页面
 */

class ElectActivity: BaseActivity() {

    // Backing list for the left adapter. It is cleared and refilled on each successful top-level
    // fetch, and each entry's category flag marks whether it is drawn as selected.
    var brandCate : ArrayList<BrandCate> = ArrayList()

    // Id from the most recent getRightCate call, or null before the first call.
    private var rightCateId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_elect)
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.pink_c70), 0)
        initView()
    }

    fun initView() {
        getLeftCate()
    }

    /**
     * 获取左边分类目录
     */
    fun getLeftCate() {
        OkGo.post<HttpResult<ArrayList<BrandCate>>>("http://shop-api.example/index.php/app/index/run")
            .params("api","home/get_goods_cate")
            .execute(object : JsonCallback<HttpResult<ArrayList<BrandCate>>>(){
                override fun onSuccess(response: Response<HttpResult<ArrayList<BrandCate>>>) {
                    brandCate.clear()
                    brandCate.addAll(response.body().data)
                    // addAll puts the same objects into brandCate, so setting the flag on
                    // response.body().data at index 0 marks the first entry of brandCate as
                    // selected. On an empty reply the loop does nothing.
                    for(index in brandCate.indices){
                        if(index == 0){
                            response.body().data[index].category = true
                        }
                    }
                    val adapter = ElectLeftAdapter(brandCate)
                    elect_recycler1.layoutManager = LinearLayoutManager(activity)
                    elect_recycler1.adapter = adapter
                    // A tap sets category to true only at the tapped position and to false
                    // everywhere else, then requests that entry's subcategories. The whole list is
                    // redrawn so that the old highlight clears.
                    adapter.setOnItemChildClickListener { _, _, position ->
                        for(index in brandCate.indices){
                            if(index == position){
                                brandCate[index].category = true
                                getRightCate(brandCate[index].category_id)
                            }else{
                                brandCate[index].category = false
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // Loads the right pane for the first entry, to match the flag set above. With
                    // no categories the right pane is left as it was.
                    if(brandCate.size >= 1){
                        getRightCate(brandCate[0].category_id)
                    }
                }

                override fun onError(response: Response<HttpResult<ArrayList<BrandCate>>>) {
                    super.onError(response)
                    ToastUtil.show(activity, response.exception.message)
                }

            })
    }

    /**
     * 根据左边目录获取右边二级目录
     */
    fun getRightCate(id: String) {
        // Set before the request goes out, so a later call overwrites it and earlier replies can
        // be recognised.
        rightCateId = id
        OkGo.post<HttpResult<ArrayList<BrandCate>>>("http://shop-api.example/index.php/app/index/run")
            .params("api","home/get_goods_cate")
            .params("id", id)
            .execute(object : JsonCallback<HttpResult<ArrayList<BrandCate>>>(){
                override fun onSuccess(response: Response<HttpResult<ArrayList<BrandCate>>>) {
                    // Drops stale replies: if you tap A and then B, rightCateId is B. When A's
                    // reply arrives last, it returns here and the grid keeps B's subcategories.
                    if (id != rightCateId) return
                    val adapter = ElectRightAdapter(response.body().data)
                    elect_recycler2.layoutManager = GridLayoutManager(activity,3)
                    elect_recycler2.adapter = adapter
                    // The listing gets only the subcategory id and name; cate_id and plat_type are
                    // sent empty and tag is sent as 0.
                    adapter.setOnItemClickListener { _, _, position ->
                        startActivity(Intent(this@ElectActivity, BangshouActivity02::class.java)
                            .putExtra("cate_id", "")
                            .putExtra("cate_two_id", response.body().data[position].category_id)
                            .putExtra("plat_type", "")
                            .putExtra("first_name", response.body().data[position].name)
                            .putExtra("tag", 0)
                        )
                    }
                }

                override fun onError(response: Response<HttpResult<ArrayList<BrandCate>>>) {
                    super.onError(response)
                    ToastUtil.show(activity, response.exception.message)
                }

            })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and matches the status bar color set in onCreate.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.pink_c70))
    }
}
