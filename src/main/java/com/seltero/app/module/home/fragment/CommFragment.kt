/*
 * Shows one page of shareable product posts, and picks its layout from this fragment's position in
 * its parent pager. Positions 0 and 1 get a tab strip over a nested pager, where each page holds
 * its own list. Other positions show a single list directly. initialize wires a list and resets
 * the shared mCommInfo and commAdapter, toCommodity posts the request, and setData feeds the
 * results to the adapter and advances page. Child clicks go to share, which copies text, opens a
 * details screen, or builds bitmaps into imageInfo and hands them to a multi-image share helper on
 * a background thread.
 */
package com.seltero.app.module.home.fragment

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.card.MaterialCardView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.utils.HttpUtils
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.sch.share.Options
import com.sch.share.WXShareMultiImageHelper
import com.seltero.app.R
import com.seltero.app.base.BaseFragment
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.CommInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.module.adapter.CommAdapter
import com.seltero.app.module.home.activity.CommodityDetailsActivity
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.GridItemDecoration
import com.seltero.app.utils.ToastUtil
import com.seltero.app.utils.Util
import com.yzq.zxinglibrary.encode.CodeCreator
import cn.jpush.android.api.JPushInterface
import kotlin.concurrent.thread
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class CommFragment : BaseFragment() {
    /**
     * Root inflated in onCreateView; init and initialize find child views through it with !!, so
     * they may only run after inflation.
     */
    var parentView: View? = null

    var adapter1:ViewPagerItemAdapter?=null
    var adapter2:ViewPagerItemAdapter?=null

    var commAdapter: CommAdapter?=null

    val responseData: ArrayList<CommInfo>?=null

    /**
     * Next page number sent to the server. toCommodity resets it to 1 on a refresh, and setData
     * increments it after every response, so after a refresh returns the next load-more asks for
     * page 2.
     */
    var page=1

    /**
     * Set true once the view is inflated and cleared by lazyLoad just before init, so init runs at
     * most once per created view even if lazyLoad is called again.
     */
    var boo=false
    var type="0"
    var Plat_type=""

    /**
     * 1 means the nested pager's first page has not been loaded yet; the first onPageScrolled
     * callback loads it and increments this so later scroll callbacks skip.
     */
    var first=1


    /**
     * Items of the list that was set up last. share reads it by adapter position, so toCommodity
     * appends to it in the same order the adapter receives items.
     */
    val mCommInfo= arrayListOf<CommInfo>()
    var mSaveDialog: ProgressDialog? = null
    /**
     * Bitmaps gathered for the current share; cleared on each share click and filled
     * asynchronously by Glide callbacks.
     */
    val imageInfo= arrayListOf<Bitmap>()

    var bitmap:Bitmap?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        parentView= inflater.inflate(R.layout.fragment_comm,container,false)
        boo=true
        // If the fragment is not yet visible, isVisible is false here and init waits for a later
        // lazyLoad call with boo still true.
        lazyLoad()


        return parentView
    }

    override fun lazyLoad() {
        if (isVisible && boo) {
            boo=false
            init()
        }
    }

    private fun init(){
        // Index of this fragment in its parent pager, read from the arguments; it chooses both the
        // layout here and the api name in toCommodity.
        val positions=FragmentPagerItem.getPosition(arguments)

        val viewpager=parentView!!.findViewById<ViewPager>(R.id.comm_viewpager)
        val smart= parentView!!.findViewById<SmartTabLayout>(R.id.comm_smarttab)
        val recycle=parentView!!.findViewById<RecyclerView>(R.id.comm_recycler)

        // Positions 0 and 1 differ only in their tab labels; VisibleTitle turns the selected tab
        // index into the type parameter.
        if (positions==0) {
            first=1
            viewpager!!.setCurrentItem(0)
            smart!!.visibility=View.VISIBLE
            viewpager.visibility=View.VISIBLE
            recycle!!.visibility=View.GONE

            // Every tab inflates the same page layout, so each page has its own team_recycler for
            // initialize to fill.
            adapter1= ViewPagerItemAdapter(ViewPagerItems.with(activity)
                .add("全部", R.layout.fragment_team)
                .add("淘宝", R.layout.fragment_team)
                .add("天猫", R.layout.fragment_team)
                .add("京东", R.layout.fragment_team)
                .add("拼多多", R.layout.fragment_team)
                .create())
            viewpager.adapter = adapter1
            smart.setViewPager(viewpager)

            // Registered after the adapter is set so getPage can return the inflated page views.
            VisibleTitle(positions,adapter1!!,viewpager)

        }else if (positions==1){
            first=1
            viewpager!!.setCurrentItem(0)
            smart!!.visibility=View.VISIBLE
            viewpager.visibility=View.VISIBLE
            recycle!!.visibility=View.GONE
            adapter2 = ViewPagerItemAdapter(ViewPagerItems.with(activity)
                .add("全部", R.layout.fragment_team)
                .add("招商", R.layout.fragment_team)
                .add("地推", R.layout.fragment_team)
                .add("心理", R.layout.fragment_team)
                .create())
            viewpager.adapter = adapter2
            smart.setViewPager(viewpager)

            VisibleTitle(positions,adapter2!!,viewpager)
        }else{
            smart!!.visibility=View.GONE
            viewpager!!.visibility=View.GONE
            recycle!!.visibility=View.VISIBLE

            // No tabs here, so the single list is loaded once with type 0.
            initialize(recycle,0,positions)

        }

    }

    /**
     * Maps the nested pager's selected tab to a type value and re-runs initialize on that page's
     * list. ViewPager does not report its initial page through onPageSelected, so the first
     * onPageScrolled callback loads page 0, guarded by first.
     */
    fun VisibleTitle(positions:Int,adapter : ViewPagerItemAdapter,viewPager : ViewPager){
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

                if (first == 1){
                    val recyclerView =adapter.getPage(position).findViewById<RecyclerView>(R.id.team_recycler)
                    initialize(recyclerView,0,positions)
                    first++
                }
            }

            override fun onPageSelected(position: Int) {
                val recyclerView =adapter.getPage(position).findViewById<RecyclerView>(R.id.team_recycler)
                // For positions 0 the tabs 0 to 4 send types 0, 1, 2, 4, 3, so the fourth tab
                // sends 4 and the fifth sends 3. For positions 1 the tabs 0 to 3 send their own
                // index.
                when(position){
                    0->{
                        //全部
                        initialize(recyclerView,0,positions)
                    }
                    1->{
                        //淘宝 招商
                        initialize(recyclerView,1,positions)
                    }
                    2->{
                        //天猫 地推
                        initialize(recyclerView,2,positions)
                    }
                    3->{
                        //京东 心理
                        if(positions==0){
                            initialize(recyclerView,4,positions)
                        }else{
                            initialize(recyclerView,3,positions)
                        }

                    }
                    4->{
                        //拼多多
                        initialize(recyclerView,3,positions)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Rebuilds one list: it clears mCommInfo, creates a fresh CommAdapter over it, attaches
     * load-more and child-click handlers, and starts a refresh request with more=0.
     */
    fun initialize(recyclerView: RecyclerView,
                   title:Int,
                   positions:Int){

        // A RecyclerView with no decorations is being set up for the first time. Decoration and
        // scroll listener are added only then, so revisiting a tab does not stack duplicates.
        val firstSetup = recyclerView.itemDecorationCount == 0
        if (firstSetup)
        recyclerView.addItemDecoration(
            GridItemDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_f5f)
                .setShowLastLine(true)
                .build())
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Cleared before the new adapter is built so it starts empty; the refresh below refills it
        // from page 1.
        mCommInfo.clear()

        commAdapter = CommAdapter(mCommInfo)

        // Load-more passes more=1, which keeps the current page and appends the results.
        commAdapter!!.setOnLoadMoreListener({
            toCommodity(1,title,positions)
        }, recyclerView)

        recyclerView.adapter=commAdapter

        toCommodity(0,title,positions)

        // Child clicks are routed by view id in share; position indexes mCommInfo.
        commAdapter!!.onItemChildClickListener= BaseQuickAdapter.OnItemChildClickListener{
                    adapter, view, position ->

            share(view,position)
        }

        //滑动时返回按钮是否消失
        if (firstSetup)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)

                // At the top of the list the return button hides. It shows while scrolling down,
                // and scrolling up away from the top leaves it as it is.
                if (!rv.canScrollVertically(-1)){
                    val imageView=requireView().findViewById<ImageView>(R.id.comm_return)
                    imageView.visibility=View.GONE
                }else{
                    if (dy > 0){

                        val imageView=requireView().findViewById<ImageView>(R.id.comm_return)
                        imageView.visibility=View.VISIBLE

                        requireView().findViewById<ImageView>(R.id.comm_return).animate()
                            ?.translationY((0).toFloat())
                            ?.setInterpolator(LinearInterpolator())
                            ?.start()
                    }
                }
            }
        })

        // Replaced on every initialize call, so the button scrolls whichever list was initialized
        // last.
        parentView!!.findViewById<View>(R.id.comm_return).setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: View?) {
                val imageView=requireView().findViewById<ImageView>(R.id.comm_return)
                imageView.visibility=View.GONE
                recyclerView.scrollToPosition(0)
            }
        })



    }

    /**
     * 请求分类商品：
     * @param more 0 为刷新，其它为加载更多
     * @param title 分类 type
     * @param positions 0 每日分享、1 分享素材、2 新手发布、3 商学院
     */
    fun toCommodity(more: Int,title:Int,positions:Int) {

        // A refresh restarts paging; load-more reuses the page value left by setData.
        if(more==0){
            page=1
        }
        var api:String?=null
        // positions outside 0 to 3 leave api null.
        when(positions){

            0-> api = "home/get_day_share"
            1-> api = "home/get_share_material"
            2-> api = "home/get_novice_issued"
            3-> api = "home/get_business_school"
        }

        // The stored login supplies user_id and token for every request.
        val allocation = Allocation.getAllocation(activity)
        val user: LoginInfo = allocation.user

        OkGo.post<Any?>("https://app.example/index.php/app/index/run")
            .params("api", api)
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("page", page.toString()+"")
            .params("type", title)
            .execute(object : DialogCallback<HttpResult<List<CommInfo>>>(activity) {
                override fun onSuccess(response: Response<HttpResult<List<CommInfo>>>) {
                    val httpResult = response.body() as HttpResult<*>
                    val data = httpResult.data as List<CommInfo>
                    val datas= arrayListOf<CommInfo>()

                    // For positions 0, items without detail are dropped. datas holds only this
                    // response's items for setData, while mCommInfo keeps growing across pages in
                    // step with the adapter.
                    if(positions==0){
                        //每日分享只保留有详情的条目
                        for (i in data.indices){
                            if (data[i].detail != null){
                                mCommInfo.add(data[i])
                                datas.add(data[i])
                            }
                        }
                    } else {
                        mCommInfo.addAll(data)
                        datas.addAll(data)
                    }


                    // A refresh replaces the adapter data and re-enables load-more; otherwise the
                    // page is appended.
                    if (more == 0) {
                        setData(true,datas)
                        commAdapter!!.setEnableLoadMore(true)
                    } else {
                        setData(false,datas)
                    }
                }

                override fun onError(response: Response<HttpResult<List<CommInfo>>>) {
                    ToastUtil.show(activity,response.exception.message.toString())
                    // Only this exact session-expired message opens login, clears the stored user
                    // and the push alias, and finishes the host activity.
                    if (response.exception.message.toString()=="登录已过期,请登录后再请求接口"){
                        activity!!.startActivity(Intent(activity,
                            LoginActivity::class.java))
                        Allocation.getAllocation(activity).setUser(null)
                        //删除当前用户相对应的极光推送的别名
                        JPushInterface.deleteAlias(activity, 0)

                        activity!!.finish()
                    }
                }
            })
    }

    /**
     * Example: a refresh with 10 items sets page to 2, replaces the data and calls
     * loadMoreComplete. A later empty load-more sets page to 3, appends nothing and calls
     * loadMoreEnd(false). An empty refresh calls loadMoreEnd(true), which hides the load-more
     * footer.
     */
    fun setData(isRefresh: Boolean, data: List<CommInfo>) {
        page++
        if (isRefresh) {
            commAdapter!!.setNewData(data
            )
        } else {
            if (data.isNotEmpty()) {
                commAdapter!!.addData(data)
            }
        }
        if (data.isEmpty()) {
            commAdapter!!.loadMoreEnd(isRefresh)
        } else {
            commAdapter!!.loadMoreComplete()
        }
    }

    /**
     * Dispatches by clicked child id. Model or content is copied to the clipboard, or the details
     * screen opens with goods_id plus a type label when type is "3", or share images are built and
     * a bottom popup shown.
     */
    fun share(view:View,position:Int){
        val manager = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        when(view.id){
            R.id.comm_copy->{
                val mClipData: ClipData = ClipData.newPlainText("复制口令",mCommInfo[position].model)
                manager.setPrimaryClip(mClipData)
                ToastUtil.show(activity,"复制成功")
            }
            R.id.comm_copywrite->{
                val mClipData: ClipData = ClipData.newPlainText("复制文案",mCommInfo[position].content)
                manager.setPrimaryClip(mClipData)
                ToastUtil.show(activity,"复制成功")
            }
            R.id.comm_lin->{
                val intent = Intent(activity, CommodityDetailsActivity::class.java)
                intent.putExtra("id", mCommInfo[position].goods_id)
                if (mCommInfo[position].type=="3")
                intent.putExtra("type", "拼多多")
                activity!!.startActivity(intent)
            }
            R.id.comm_share->{

                // Emptied first so only this item's bitmaps are shared; CreateBitmap adds them as
                // loads finish.
                imageInfo.clear()
                CreateBitmap(position)

                QuickPopupBuilder.with(activity)            //链式构造
                    .contentView(R.layout.dialog_share)
                    .config(QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.share_wechat, View.OnClickListener {   //设置点击事件
                            // Shares the bitmaps collected so far with the item's content text;
                            // the true flag dismisses the popup on click.
                            shareWechat {
                                WXShareMultiImageHelper.shareToSession(activity!!, it,  mCommInfo[position].content)
                            }
                        }, true)
                        .withClick(R.id.share_moments, View.OnClickListener {   //设置点击事件
                            shareWechat {
                                val options =Options()
                                options.setText(mCommInfo[position].content)
                                WXShareMultiImageHelper.shareToTimeline(activity!!, it,  options)
                            }
                        }, true)
                        .withClick(R.id.share_close, View.OnClickListener {   //设置点击事件

                        }, true)
                    )
                    .show()
            }

        }
    }

    /**
     * Shows a progress dialog and copies imageInfo into an array on the UI thread. realShare then
     * runs on a background thread, and the dialog is cancelled back on the UI thread. Bitmaps
     * delivered after the copy are not part of that share.
     */
    fun shareWechat(realShare: (Array<Bitmap>) -> Unit) {
        var progressDialog: ProgressDialog = ProgressDialog(activity)
        progressDialog.setMessage("正在加载图片...")
        progressDialog.show()
        val images = imageInfo.toTypedArray()
        thread {
            realShare(images)
            HttpUtils.runOnUiThread(Runnable {
                progressDialog.cancel()
            })
        }
    }
    fun CreateBitmap(position: Int){
        if (mCommInfo[position].detail != null){
            create_img(mCommInfo[position])
        }
        val strings = mCommInfo[position].image
        if (strings != null) {
            for (s in strings) {
                Glide.with(activity!!).asBitmap().
                load("https://$s").
                into(object : SimpleTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,transition: Transition<in Bitmap>?
                    ) {
                        imageInfo.add(resource)
                    }
                })
            }
        }
    }
    /**
     * Fills the share card views in this fragment's layout with the item's detail and a QR code.
     * Once main_img loads, it draws the share_layout card into a bitmap and adds it to imageInfo.
     */
    fun create_img(commInfo: CommInfo) {
        var type:String?=null

        // Only type codes "1", "2" and "3" get a label; any other leaves type null and the label
        // text empty.
        when(commInfo.type){
            "1"->{
                type= "淘宝"
            }
            "2"->{
                type= "天猫"
            }
            "3"->{
                type= "拼多多"
            }
        }

        requireView().findViewById<TextView>(R.id.optimitem_type).text=type

        // A null label, or one of at most two characters, uses indent 120, a longer one 150; type
        // "3" has a three-character label, so it takes 150.
        if (type == null || type.length<=2) {
            requireView().findViewById<TextView>(R.id.optimitem_title).text = Util.createIndentedText(commInfo.detail.goods_name,120,0)
        }else{
            requireView().findViewById<TextView>(R.id.optimitem_title).text = Util.createIndentedText(commInfo.detail.goods_name,150,0)
        }

        requireView().findViewById<TextView>(R.id.optimitem_amount).text = commInfo.detail.coupon_amount.toString()+"元券"

        requireView().findViewById<TextView>(R.id.new_price).text = "¥" + commInfo.detail.coupon_price

        requireView().findViewById<TextView>(R.id.old_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        requireView().findViewById<TextView>(R.id.old_price).text = "¥" + commInfo.detail.price

        val bitmap: Bitmap
        // Type "3" encodes coupon_d_url. The other types encode a share page URL built from
        // goods_id and the current user_id, and both QR bitmaps are 200 by 200.
        if (type=="拼多多"||type=="京东"){
            bitmap = CodeCreator.createQRCode(commInfo.detail.coupon_d_url,200,200,null)
        }else{
            val goods_id=commInfo.goods_id
            val user_id=  Allocation.getAllocation(activity).user.user_id

            bitmap = CodeCreator.createQRCode("https://app.example/index.php/mobile/goods/fenxiang?id="+goods_id+"&user_id="+user_id,200,200,null)
        }

        requireView().findViewById<ImageView>(R.id.qc_img).setImageBitmap(bitmap)

        // Loads a fixed image into sharezheng_img; the next request targets the same view.
        Glide.with(requireContext()).load("https://img.alicdn.com/i2/3177134248/O1CN01IGydj01hFd66G9cmm_!!3177134248-0-lubanu-s.jpg").into(object : DrawableImageViewTarget(requireView().findViewById<ImageView>(R.id.sharezheng_img)){
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                Log.d("====", "onResourceReady: 执行了")
            }

        })
        Glide.with(activity!!).load(commInfo.detail.main_img).
        into(object : DrawableImageViewTarget(requireView().findViewById<ImageView>(R.id.sharezheng_img)){
            override fun onResourceReady(
                  resource: Drawable,
                  transition: Transition<in Drawable>?
            ) {
                super.onResourceReady(resource, transition)

                // Width and height come from the laid-out card, and the capture runs after
                // main_img is set, so the snapshot contains it.
                val width = requireView().findViewById<MaterialCardView>(R.id.share_layout)
                    .width
                val height = requireView().findViewById<MaterialCardView>(R.id.share_layout)
                    .height
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                requireView().findViewById<MaterialCardView>(R.id.share_layout).draw(canvas)
                imageInfo.add(bitmap)
            }
        })
    }

    /**
     * Removes temporary files the share helper wrote, through the host activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        WXShareMultiImageHelper.clearTmpFile(activity!!)
    }

}
