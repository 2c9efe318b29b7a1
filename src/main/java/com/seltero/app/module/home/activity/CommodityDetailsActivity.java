/*
 * Shows one product's details, where the product can come from any of several shopping platforms,
 * and sends the user on to buy it, share it or save it to favourites. The platform comes from the
 * "type" intent extra. That value picks the detail request, the layout and the buy route.
 * asyncTask.startThread(n, onMutual) runs each step. The onMutual callbacks switch on the start
 * type and share detailsInfo, session and the user record from Allocation. The first fetch (type
 * 1) fills detailsInfo and only then builds the adapter and the header, so every click handler
 * expects a loaded detailsInfo. Buying goes through an app-link chain (bind account, check
 * relation id, get authorisation), through the JD Kepler SDK, or through a web page.
 */
package com.seltero.app.module.home.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.sdk.android.AppLinkService;
import com.alibaba.sdk.android.BaseAlibabaSDK;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.seltero.app.R;
import com.seltero.app.allpage.LevelActivity;
import com.seltero.app.allpage.ordermodule.ConfirmOrderActivity;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.DetailsInfo;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.MultipleItem;
import com.seltero.app.module.adapter.BannerAdapter;
import com.seltero.app.module.login.LoginActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebActivity;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.ownView.CommodityWeb;
import com.seltero.app.ownView.MQGlideImageLoader4;
import com.seltero.app.ownView.OtherGoodsDialog;
import com.seltero.app.ownView.PopupBinding;
import com.seltero.app.utils.ImageLoaderOptions;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;
import com.seltero.app.utils.Util;
import com.seltero.app.wxapi.TradeCallback;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Screen state lives in fields and the onMutual callbacks read it, so the order of calls matters.
 * detailsInfo must be set by start type 1 before any click handler or header code runs. session
 * must be set just before start types 2 and 7 read it.
 */
public class CommodityDetailsActivity extends BaseActivity  {
    /**
     * The image carousel in the header. It stays null until getHeaderView runs after the first
     * fetch succeeds, which is why onResume and onPause check it for null.
     */
    private BannerViewPager<String, BannerAdapter.BannerViewHolder> bannerViewPager;

    private TextView comm_dialog_text;
    private ImageView comm_img;
    /**
     * rv_list is the screen's main vertical list. commoditytj_recycler is the horizontal list of
     * recommendations, assigned each time that row binds.
     */
    private RecyclerView rv_list,commoditytj_recycler;
    private TextView commodity_sc_text;
    private ImageView commodity_sc_img;
    private TextView de_share_zheng, de_zimai_zheng;
    /**
     * The platform label from the intent. It defaults to "" when the extra is missing, and
     * equals() is called on it directly throughout.
     */
    private String type = "";
    /**
     * Base address of the description page. The goods id and a fixed query suffix are appended to
     * it when the web row binds.
     */
    private String url = "https://h5.m.taobao.com/app/detail/desc.html?_isH5Des=true#!id=";
    private String id;
    /**
     * Set only when type is 苏宁易购, and sent only with that platform's detail request.
     */
    private String supplierCode;
    /**
     * Read from the "model" extra, defaulting to 0. When it is 1 on 唯品会 or 友信商城, the header hides
     * the upgrade row and the points label.
     */
    int model;

    /**
     * Rows of the main list, as MultipleItem view types: 2 or 3 for the body, then 4 for
     * recommendations. initAdapter fills it.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();
    private DetailsAdapter detailsAdapter;
    /**
     * Recommendation list. Start type 1 clears and refills this same instance instead of replacing
     * it, and CommodityAdapter is built around it.
     */
    private List<GoodInfo> detailList;
    private CommodityAdapter commodityAdapter;
    private DetailsInfo detailsInfo;
    /**
     * Alibc login session captured just before start types 2 and 7. inPut reads userid, nick and
     * topAccessToken from it, so it must not be null when those types start.
     */
    private Session session;
    private AnimationDrawable animationDrawable;
    /**
     * alibcShowParams and exParams are made lazily and shared by showDetail, showShop and showUrl.
     * Whichever method runs first decides their initial contents, and later calls only change the
     * client type on the shared object.
     */
    private AlibcShowParams alibcShowParams;
    private Map<String, String> exParams;
    private AlibcTaokeParams alibcTaokeParams = null;
    private CommodityWeb webView;
    private int startpage;

    /**
     * Callback set for every background step. inPut builds the request for the current start type.
     * operationWin and serviceExceptionError handle the result for the same type. Types: 1 load
     * details, 2 bind account, 3 add favourite, 4 remove favourite, 5 fetch relation id, 6 fetch
     * authorisation page, 7 update binding.
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            // goodInfo stays null until the first fetch succeeds, so types 3, 4 and 6, which
            // dereference it, may only start after detailsInfo is loaded.
            GoodInfo goodInfo = null;
            if (detailsInfo != null)
                goodInfo = detailsInfo.getGoodInfo();
            switch (asyncTask.getStartType()) {
            case 1:
                // Picks the endpoint by platform. 苏宁易购 uses the SN call with supplierCode. 唯品会,
                // 拼多多 and 京东 share get_pdd_goods_details with different paths. 友信商城 uses the YX
                // call. Any other value, including "" or 淘宝, falls through to get_goods_info on
                // home/get_goods_details.
                return type.equals("苏宁易购") ?
                        new Client().get_sn_goods_details(activity, "home/getSnGoodsDetails", id,supplierCode) :
                        type.equals("唯品会") ?
                                new Client().get_pdd_goods_details(activity, "home/get_goods_vip_details", id) :
                                type.equals("拼多多") ?
                                        new Client().get_pdd_goods_details(activity, "home/get_pdd_goods_details", id) :
                                        type.equals("京东") ?
                                                new Client().get_pdd_goods_details(activity, "home/get_jd_goods_details", id) :
                                                type.equals("友信商城") ?
                                                        new Client().get_yx_goods_details(activity, "goods/get_zy_goods_detail", id) :
                                                        new Client().get_goods_info(activity, "home/get_goods_details", id);
            // Reads the session field, which toBuy or the coupon click sets immediately before
            // starting type 2.
            case 2:
                //未绑定淘宝时主动绑定
                return new Client().binding_tb_id(activity, "home/binding_tb_id",
                        session.userid, Allocation.getAllocation(activity).getUser().getUser_id(), session.nick, session.topAccessToken);
            case 3:
                // For 友信商城 the record's own id stands in for goods_id, the same substitution the
                // share bundle makes.
                String gid = goodInfo.getGoods_id();
                if ("友信商城".equals(type)) gid = goodInfo.getId();
                // Sends the current collect_id with the full product snapshot and the platform
                // type. Before a first save the collect id may be empty; the server's reply then
                // supplies one.
                return new Client().goods_collect(activity, "user/user_collect",
                        goodInfo.getCollect_id(), gid,
                        goodInfo.getGoods_name(), goodInfo.getVolume(),
                        goodInfo.getPrice(), goodInfo.getCoupon_price(),
                        goodInfo.getMain_img(),
                        goodInfo.getCommission(),
                        goodInfo.getCommission_sj(),
                        goodInfo.getCoupon_amount(), type);
            case 4:
                String gid2 = goodInfo.getGoods_id();
                if ("友信商城".equals(type)) gid2 = goodInfo.getId();
                // Same payload as type 3 but sent to the cancel path. It uses the collect_id that
                // type 3 stored after a successful save.
                return new Client().goods_collect(activity, "user/cancel_collect",
                        goodInfo.getCollect_id(), gid2,
                        goodInfo.getGoods_name(), goodInfo.getVolume(),
                        goodInfo.getPrice(), goodInfo.getCoupon_price(),
                        goodInfo.getMain_img(),
                        goodInfo.getCommission(),
                        goodInfo.getCommission_sj(),
                        goodInfo.getCoupon_amount(), type);
            case 5:
                // Result handling stores the returned relation id. A value of "0" leads on to type
                // 6.
                return new Client().relation(activity, "home/is_relation_id");
            case 6:
                // Sends the record's id rather than goods_id. The reply's msg.obj is used as the
                // address of the authorisation page.
                return new Client().taobao_authorization(activity, "home/taobao_authorization", goodInfo.getId());
            case 7:
                //已绑定淘宝时主动更新
                return new Client().binding_tb_id(activity, "home/binding_tb_id_update",
                        session.userid, Allocation.getAllocation(activity).getUser().getUser_id(), session.nick, session.topAccessToken);
            default:
                return null;
            }
        }

        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {
            // Load result. Rows, header and buttons are built only here, so if the reply is not a
            // DetailsInfo the screen keeps just the toolbar.
            case 1:
                dismisLoadDialog();
                if (msg.obj instanceof DetailsInfo) {
                    detailsInfo = (DetailsInfo) msg.obj;
                    // Clearing and refilling keeps the same list instance that the recommendation
                    // adapter is later built on.
                    detailList.clear();
                    detailList.addAll(detailsInfo.getDetailList());

                    // Lower_shelf "1" means the product is delisted. The dialog's button goes
                    // back, and initView is skipped, so none of the buy, share or favourite
                    // listeners are attached.
                    if (detailsInfo.getGoodInfo().getLower_shelf().equals("1")) {
                        //商品下架信息弹窗
                        OtherGoodsDialog.OtherGoodsDialog(activity,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onBackPressed();
                                    }
                                }, false);
                    } else {
                        initView();
                    }
                }
                break;
            case 2:
            case 7:
                // Code 1001 on a bind reply shows the server's message in a binding popup. Its
                // action logs out of Alibc, so the next buy attempt asks for a fresh Alibc login.
                if (msg.arg2 == 1001) {//新绑定需要绑定到当前官方Id上
                    PopupBinding popupBing = new PopupBinding(activity);
                    popupBing.setOnCommentPopupClickListener(new PopupBinding.OnCommentPopupClickListener() {
                        @Override
                        public void onLikeClick() {
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i, String s, String s1) {
                                    Log.d("===", "onSuccess: " + i + "===" + s + "===" + s1);
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    Toast.makeText(activity, "程序说错了，请联系客服", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                    popupBing.setText(msg.obj.toString()).showPopupWindow();
                } else {//绑定成功
                    // Records locally that binding succeeded, so the next toBuy skips type 2 and
                    // goes straight to the relation-id check.
                    Allocation.getAllocation(activity).setss_tb("1");
                    // A relation id of "0" or "" means no relation yet. Type 5 fetches one and
                    // then carries on the purchase itself.
                    if (Allocation.getAllocation(activity).getUser().getRelation_id().equals("0") || Allocation.getAllocation(activity).getUser().getRelation_id().equals("")) {
                        //已授权但关系绑定为0
                        asyncTask.startThread(5, onMutual);
                    } else {
                        // When the coupon URL is exactly "https:", or the coupon is expired, the
                        // URL goes to openTaobao instead of the explicit app intent below.
                        if (detailsInfo.getGoodInfo().getCoupon_url().equals("https:")) {
                            openTaobao(detailsInfo.getGoodInfo().getCoupon_url());
                        } else {
                            if (detailsInfo.getGoodInfo().getIs_expired().equals("1")) {
                                //失效
                                openTaobao(detailsInfo.getGoodInfo().getCoupon_url());
                            } else {
                                // Opens the URL with an explicit component in the
                                // com.taobao.taobao app. If that app is missing, startActivity
                                // throws and the catch falls back to showUrl.
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                    Uri content_url = Uri.parse(detailsInfo.getGoodInfo().getCoupon_url());
                                    Log.d(TAG, "operationWin: 1111" + content_url.toString());
                                    intent.setData(content_url);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    // Only this fallback appends the relation id, e.g. relation id
                                    // "123" gives couponUrl + "&relationId=123". The same fallback
                                    // in type 5 and toBuy passes the bare URL.
                                    showUrl(detailsInfo.getGoodInfo().getCoupon_url() + "&relationId=" + Allocation.getAllocation(activity).getUser().getRelation_id());
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                // Save succeeded. The local flag, icon and label flip to the saved state, and the
                // returned data becomes the collect id that a later cancel sends.
                if (msg.obj instanceof HttpResult) {
                    HttpResult httpResult = (HttpResult) msg.obj;
                    detailsInfo.getGoodInfo().setIs_collect("1");
                    commodity_sc_img.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_commodity_selected));
                    commodity_sc_text.setText("已收藏");
                    detailsInfo.getGoodInfo().setCollect_id((String) httpResult.data);
                    ToastUtil.show(activity, httpResult.msg.toString());
                }
                break;
            case 4:
                // The UI switches to "not saved" before the reply is checked. The toast only
                // appears when the reply is an HttpResult.
                detailsInfo.getGoodInfo().setIs_collect("0");
                commodity_sc_img.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_commodity_unselected));
                commodity_sc_text.setText("收藏");
                if (msg.obj instanceof HttpResult) {
                    HttpResult httpResult = (HttpResult) msg.obj;
                    ToastUtil.show(activity, httpResult.msg.toString());
                }
                break;
            case 5:
                // The stored relation id is replaced with the server's value, so later buys skip
                // this step unless it is still "0".
                Allocation.getAllocation(activity).setrelation_id(msg.obj.toString());
                // Example: after binding, the stored relation id is "0", so type 5 runs; the
                // server again returns "0", so type 6 fetches an authorisation URL and the next
                // case opens it.
                if (msg.obj.toString().equals("0")) {//绑定为0时，购买操作需要判断当前用户是否授权，不能直接下单
                    asyncTask.startThread(6, onMutual);
                } else {
                    if (detailsInfo.getGoodInfo().getCoupon_url().equals("https:")) {
                        openTaobao(detailsInfo.getGoodInfo().getCoupon_url());
                    } else {
                        if (detailsInfo.getGoodInfo().getIs_expired().equals("1")) {
                            //失效
                            openTaobao(detailsInfo.getGoodInfo().getCoupon_url());
                        } else {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                Uri content_url = Uri.parse(detailsInfo.getGoodInfo().getCoupon_url());
                                intent.setData(content_url);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                showUrl(detailsInfo.getGoodInfo().getCoupon_url());
                            }
                        }
                    }
                }
                break;
            case 6:
                // Opens the authorisation page returned by type 6, passing the product along so
                // that page can continue the purchase.
                Intent intent = new Intent(activity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsInfo", detailsInfo.getGoodInfo());
                bundle.putString("url", msg.obj.toString());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            default:
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // Closes the loading dialog on every failure, including ones not from the first load.
            dismisLoadDialog();
            if (asyncTask.getStartType() == 1) {
                // A 400 on the first load shows the server's message in a binding popup with no
                // click action. Other load errors only close the dialog.
                if (msg.arg2 == 400) {//弹窗更新为绑定,或者弹窗直接绑定
                    new PopupBinding(activity).setText(msg.obj.toString()).showPopupWindow();
                }
            } else if (asyncTask.getStartType() == 2) {//绑定接口报错
                // Only start type 2 handles 1001 here, with the same logout popup as the success
                // path. A failure of type 7 falls to the plain toast in the final branch.
                if (msg.arg2 == 1001) {
                    PopupBinding popupBing = new PopupBinding(activity);
                    popupBing.setOnCommentPopupClickListener(new PopupBinding.OnCommentPopupClickListener() {
                        @Override
                        public void onLikeClick() {
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i, String s, String s1) {
                                    Log.d("===", "onSuccess: " + i + "===" + s + "===" + s1);
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    Toast.makeText(activity, "程序说错了，请联系客服", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                    popupBing.setText(msg.obj.toString()).showPopupWindow();
                } else {
                    ToastUtil.show(activity, msg.obj.toString());
                }
            } else {
                ToastUtil.show(activity, msg.obj.toString());
            }
        }
    };

    /**
     * Reads the intent extras, finds the fixed views and starts the detail fetch. onCreate must
     * call setContentView first, because everything here uses findViewById.
     */
    private void init() {
        model = getIntent().getIntExtra("model", 0);
        id = getIntent().getStringExtra("id");
        // Reads through getExtras(), with "" as the default, so an intent without a "type" key
        // loads through the generic details endpoint.
        type = getIntent().getExtras().getString("type", "");
        if ("苏宁易购".equals(type)) {
            /* 苏宁易购分销商/供货商编号 */
            supplierCode = getIntent().getStringExtra("supplierCode");
        }
        // Created before the fetch starts, so start type 1 can clear it when the reply arrives.
        detailList = new ArrayList<>();
        commodity_sc_text = findViewById(R.id.commodity_sc_text);
        commodity_sc_img = findViewById(R.id.commodity_sc_img);
        rv_list = findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        de_share_zheng = findViewById(R.id.de_share_zheng);
        de_zimai_zheng = findViewById(R.id.de_zimai_zheng);
        findViewById(com.sahooz.library.R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The header, adapter and buttons wait for the reply; initView is only called from start
        // type 1.
        asyncTask.startThread(1, onMutual);
    }

    /**
     * Runs once the details have loaded. It builds the list and header, wires the share and buy
     * buttons, and shows the saved state from is_collect.
     */
    private void initView() {
        initAdapter();
        de_share_zheng.setText("分享好友");
        findViewById(R.id.de_share_zheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user_id means nobody is logged in. The login screen opens with type
                // "true" instead of the share page.
                if (Allocation.getAllocation(activity).getUser().getUser_id().equals(""))//登录
                {
                    Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);

                } else {//分享信息
                    Intent intent = new Intent(activity, SharezhengActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", detailsInfo.getGoodInfo().getGoods_id());
                    bundle.putString("Goods_name", detailsInfo.getGoodInfo().getGoods_name());
                    bundle.putString("Plat_type", type);
                    bundle.putString("Coupon_amount", detailsInfo.getGoodInfo().getCoupon_amount());
                    bundle.putString("Coupon_price", detailsInfo.getGoodInfo().getCoupon_price());
                    bundle.putString("Price", detailsInfo.getGoodInfo().getPrice());
                    bundle.putString("Main_img", detailsInfo.getGoodInfo().getMain_img());
                    bundle.putString("url", detailsInfo.getGoodInfo().getCoupon_d_url());
                    bundle.putString("tb_pwd", detailsInfo.getGoodInfo().getModel());
                    intent.putExtra("bundle", bundle);
                    // For 友信商城 the "Id" key is overwritten with the record's id, and tag01 = 1 is
                    // added.
                    if ("友信商城".equals(type)) {
                        bundle.putString("Id", detailsInfo.getGoodInfo().getId());
                        bundle.putInt("tag01", 1);
                    }

                    intent.putExtra("share_detailsInfo", detailsInfo);
                    Log.d("===", type);
                    // These five platforms share straight away. Any other platform needs a
                    // non-empty model value, which is sent as tb_pwd; without one the user gets a
                    // toast.
                    if (type.equals("拼多多") || type.equals("京东") || type.equals("唯品会") || type.equals("苏宁易购") || type.equals("友信商城")) {
                        startActivity(intent);
                    } else {
                        if (detailsInfo.getGoodInfo().getModel() == null || detailsInfo.getGoodInfo().getModel().equals("")) {
                            ToastUtil.show(activity, "您需要授权或者重新登录");
                        } else {

                            startActivity(intent);
                        }
                    }

                }
            }
        });

        de_zimai_zheng.setText("立即购买");
        findViewById(R.id.de_zimai_zheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 友信商城 goes to the app's own order screen. Every other platform uses the external
                // buy routes in toBuy.
                if ("友信商城".equals(type)) {
                    toYcBuy();
                } else {
                    toBuy();
                }
            }
        });
        // Sets the favourite icon and label from the loaded flag. Later favourite calls update the
        // same views.
        if (detailsInfo.getGoodInfo().getIs_collect().equals("1")) {
            commodity_sc_img.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_commodity_selected));
            commodity_sc_text.setText("已收藏");
        } else {
            commodity_sc_img.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_commodity_unselected));
            commodity_sc_text.setText("收藏");
        }
    }

    /**
     * Checks for a logged-in user, then hands the loaded GoodInfo to ConfirmOrderActivity as
     * "goodsinfo".
     */
    private void toYcBuy() {
        if (Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
            ToastUtil.show(activity, "您需要登录");
            Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
            intent.putExtra("type", "true");
            startActivity(intent);
        } else {//购买页
            Intent intent = new Intent(CommodityDetailsActivity.this, ConfirmOrderActivity.class);
            intent.putExtra("goodsinfo", detailsInfo.getGoodInfo());
            startActivity(intent);
        }
    }

    /**
     * Sends the buyer to the platform's shop. 拼多多 goes to its app or a web page, 苏宁易购 and 唯品会 to a
     * web page, and 京东 to the Kepler SDK. Everything else takes the Alibc route: login, binding,
     * relation id, then opening the coupon URL. The outer check already requires a logged-in user.
     */
    private void toBuy() {
        if (Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
            ToastUtil.show(activity, "您需要登录");
            Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
            intent.putExtra("type", "true");
            startActivity(intent);

        } else {
            if (type.equals("拼多多")) {
                if (Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
                    ToastUtil.show(activity, "您需要登录");
                    Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);

                } else {
                    // Opens the app only when com.xunmeng.pinduoduo is installed; otherwise the
                    // same coupon URL opens in WebDeActivity.
                    if (checkHasInstalledApp(activity, "com.xunmeng.pinduoduo")) {
                        String link = detailsInfo.getGoodInfo().getCoupon_d_url();
                        String toLink = link.replace("https://mobile.yangkeduo.com/duo_coupon_landing.html?", "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(toLink));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, WebDeActivity.class);
                        intent.putExtra("url", detailsInfo.getGoodInfo().getCoupon_d_url());
                        intent.putExtra("title", "拼多多");
                        startActivity(intent);
                    }

                }

            } else if (type.equals("苏宁易购")) {
                // 苏宁易购 and 唯品会 open coupon_url, not coupon_d_url. The extra plat_type "不重载" is
                // passed to WebDeActivity.
                Intent intent = new Intent(activity, WebDeActivity.class);
                intent.putExtra("url", detailsInfo.getGoodInfo().getCoupon_url());
                intent.putExtra("title", "苏宁易购");
                intent.putExtra("plat_type", "不重载");
                startActivity(intent);
            } else if (type.equals("唯品会")) {
                Intent intent = new Intent(activity, WebDeActivity.class);
                intent.putExtra("url", detailsInfo.getGoodInfo().getCoupon_url());
                intent.putExtra("title", "唯品会");
                intent.putExtra("plat_type", "不重载");
                startActivity(intent);
            } else if (type.equals("京东")) {
                if (Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
                    ToastUtil.show(activity, "您需要登录");
                    Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);

                } else {
                    // Hands coupon_d_url to the Kepler SDK, which reports through callbacks
                    // whether it opened the app or needs the web fallback.
                    openJingDong(detailsInfo.getGoodInfo().getCoupon_d_url());
                }
            } else {
                if (!Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
                    // 一般来说，如果session有效，在APP生命周期中，是不需要重复登录获取session的。
                    final AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    // With an existing Alibc session the chain runs straight away. Without one,
                    // showLogin runs first and the chain continues in its success callback.
                    if (alibcLogin.isLogin()) {
                        Log.e("======", "onClick: " + AlibcLogin.getInstance().getSession().userid);
                        // ss_tb "1" marks the account as bound. Otherwise the session is captured
                        // and type 2 binds it; the rest of the chain continues in operationWin.
                        if (!Allocation.getAllocation(activity).getUser().getSs_tb().equals("1")) {//未绑定当前用户时，先绑定当前用户
                            Log.e("======", "onClick:55555 ");
                            session = AlibcLogin.getInstance().getSession();
                            asyncTask.startThread(2, onMutual);
                        } else {
                            Log.e("======", "onClick:666666");
                            if (Allocation.getAllocation(activity).getUser().getRelation_id().equals("0")
                                    || Allocation.getAllocation(activity).getUser().getRelation_id().equals("")) {
                                //已授权但关系绑定为0
                                asyncTask.startThread(5, onMutual);
                                Log.e("======", "onClick:77777");
                            } else {
                                // The opening chain also appears in start types 2 and 5 and in the
                                // coupon click: "https:" or expired goes to openTaobao, otherwise
                                // the explicit app intent with showUrl as fallback.
                                if (detailsInfo.getGoodInfo().getCoupon_url().equals("https:")) {
                                    openTaobao(detailsInfo.getGoodInfo().getCoupon_url());
                                } else {
                                    Log.e("======", "onClick:88888");
                                    if (detailsInfo.getGoodInfo().getIs_expired().equals("1")) {
                                        //失效
                                        Log.d("===", "onClick:1111 " + detailsInfo.getGoodInfo().getGoods_id());
                                        openTaobao(detailsInfo.getGoodInfo().getCoupon_url());
                                    } else {
                                        Log.d("===", "onClick: 222");
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                            Uri content_url = Uri.parse(detailsInfo.getGoodInfo().getCoupon_url());
                                            intent.setData(content_url);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            // Reached when the explicit component cannot be
                                            // started; showUrl opens the URL through the Alibc
                                            // trade SDK instead.
                                            showUrl(detailsInfo.getGoodInfo().getCoupon_url());
                                        }
                                    }
                                    Log.d("===", "onClick: " + detailsInfo.getGoodInfo().getCoupon_url());
                                }
                            }
                        }
                    } else {
                        // After a login from here, an already bound account with relation id "0"
                        // fetches the relation id. Any other relation id, including "", binds
                        // again through type 2, unlike the logged-in path above.
                        alibcLogin.showLogin(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int i, String s, String s1) {
                                Log.d("===", "onSuccess: " + i + "===" + s + "===" + s1);
                                if (!Allocation.getAllocation(activity).getUser().getSs_tb().equals("1")) {//未绑定当前用户时，先绑定当前用户
                                    Log.d("===", "onSuccess: 1111");
                                    session = AlibcLogin.getInstance().getSession();
                                    asyncTask.startThread(2, onMutual);
                                } else {
                                    Log.d("===", "onSuccess: 2222");
                                    if (Allocation.getAllocation(activity).getUser().getRelation_id().equals("0")) {
                                        //已授权但关系绑定为0
                                        asyncTask.startThread(5, onMutual);
                                    } else {
                                        session = AlibcLogin.getInstance().getSession();
                                        asyncTask.startThread(2, onMutual);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int i, String s) {
                                Toast.makeText(activity, "请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } else {
                    ToastUtil.show(activity, "您需要登录");
                    Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);
                }
            }
        }
        Log.d(TAG, "initView: 购买点击");
    }

    /**
     * Returns true only when getPackageInfo finds the package. NameNotFoundException and any
     * RuntimeException both give false.
     */
    private boolean checkHasInstalledApp(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean flagGot = false;
        try {
            // GET_GIDS only shapes the returned info, which is thrown away; the call just tests
            // that the package exists.
            pm.getPackageInfo(packageName, PackageManager.GET_GIDS);
            flagGot = true;
        } catch (PackageManager.NameNotFoundException e) {
            flagGot = false;
        } catch (RuntimeException e) {
            flagGot = false;
        }
        return flagGot;
    }

    /**
     * 设置adapter
     */
    private void initAdapter() {
        // The body row depends on the platform: 淘宝 and 天猫 get row type 3 (web description), all
        // others type 2 (image list). Row type 4, the recommendations, always follows.
        if (type.equals("淘宝") || type.equals("天猫")) {
            mRecordList.add(new MultipleItem(3));
        } else {
            mRecordList.add(new MultipleItem(2));
        }
        mRecordList.add(new MultipleItem(4));
        detailsAdapter = new DetailsAdapter();
        detailsAdapter.openLoadAnimation();
        rv_list.setAdapter(detailsAdapter);
        // The header is added after setAdapter, so it sits above the body and recommendation rows.
        detailsAdapter.addHeaderView(getHeaderView());
        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        findViewById(R.id.commodity_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a logged-out user taps save and gets the login screen. A logged-in user
                // with is_collect "1" starts type 4 (remove); otherwise type 3 (add).
                if ("".equals(usersinfo.getUser_id())) {
                    ToastUtil.show(activity, "您需要登录");
                    Intent intent = new Intent(getContext(), LoginActivity02.class);
                    intent.putExtra("type", "true");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    if (detailsInfo.getGoodInfo().getIs_collect().equals("1")) {
                        asyncTask.startThread(4, onMutual);
                    } else {
                        asyncTask.startThread(3, onMutual);
                    }
                }
            }
        });
        findViewById(R.id.commodity_kf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Support chat initialises each time it is tapped. On success it passes the user's
                // id, nickname, mobile and avatar URL as client info and opens the chat screen.
                MQConfig.init(getActivity(), "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
                    @Override
                    public void onSuccess(String clientId) {
                        //初始化成功
                        LoginInfo user = Allocation.getAllocation(getActivity()).getUser();
                        MQImage.setImageLoader(new MQGlideImageLoader4());
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", user.getUser_id());
                        map.put("name", user.getNickname());
                        map.put("mobile", user.getMobile());
                        map.put("avatar", MyUtil.getHttpImgUrl02(user.getHead_pic()));
                        Intent intent = new MQIntentBuilder(getActivity())
                                .setClientInfo(map)
                                .build();
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        //初始化失败
                        Toast.makeText(getActivity(), "int failure", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // The support button is made visible only for 友信商城; getHeaderView does the same.
        if ("友信商城".equals(type)) {
            findViewById(R.id.commodity_kf).setVisibility(View.VISIBLE);
        }
        // Jumps the main list to position 0, which is the header.
        findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_list.scrollToPosition(0);
            }
        });
    }

    /**
     * 头布局文件
     */
    private View getHeaderView() {
        // Inflated against rv_list's parent with attach false, so layout params resolve without
        // adding the view there; addHeaderView places it.
        final View view = getLayoutInflater().inflate(R.layout.commoditydetails_head_layout, (ViewGroup) rv_list.getParent(), false);
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < detailsInfo.getGoodInfo().getList().size(); i++) {
            imgUrls.add(RegexUtils.isURL(detailsInfo.getGoodInfo().getList().get(i)) ?
                    detailsInfo.getGoodInfo().getList().get(i) :
                    "https:" + detailsInfo.getGoodInfo().getList().get(i));
        }
        // Tapping a page opens the preview at that position, with all carousel images.
        bannerViewPager = view.findViewById(R.id.comm_banner);
        bannerViewPager.setIndicatorMargin(0, 0, 0,  SizeUtils.dp2px(40))
                .setAdapter(new BannerAdapter())
                .setOnPageClickListener(position -> seeBigImg(imgUrls, position))
                .create(imgUrls);

        //商品描述
        RelativeLayout rl_comn_detail_brand = view.findViewById(R.id.rl_comn_goods_detail_brand);   //商户信息区
        ImageView iv_comn_detail_brand = view.findViewById(R.id.iv_comn_goods_detail_brand);   //商户信息区-商户图标
        TextView tv_comn_detail_title = view.findViewById(R.id.tv_comn_goods_detail_title);   //商户信息区-商户标题
        TextView tv_comn_detail_ms = view.findViewById(R.id.tv_comn_goods_detail_ms);   //商户信息区-描述
        TextView tv_comn_detail_fw = view.findViewById(R.id.tv_comn_goods_detail_fw);   //商户信息区-服务
        TextView tv_comn_detail_wl = view.findViewById(R.id.tv_comn_goods_detail_wl);   //商户信息区-物流

        TextView comm_head_palt = view.findViewById(R.id.comm_head_palt);
        TextView comm_head_title = view.findViewById(R.id.comm_head_title);
        TextView num_buy = view.findViewById(R.id.num_buy);
        TextView comm_price = view.findViewById(R.id.comm_price);
        TextView comm_coupon_price = view.findViewById(R.id.comm_coupon_price);
        TextView comm_yg_motney = view.findViewById(R.id.optimitem_commission);

        TextView comm_yg_motney02 = view.findViewById(R.id.tv_comn_detail_yugu_income);//任务积分
        TextView comm_yg_motney03 = view.findViewById(R.id.tv_comn_detail_yugu_income2);//荣耀分享赚
        LinearLayout ll_good_detail_buy = view.findViewById(R.id.ll_good_detail_buy);

        TextView optimitem_commission_rate = view.findViewById(R.id.optimitem_commission_rate);
        LinearLayout Ll_comn_rate = view.findViewById(R.id.ll_comn_detail_update);
        LinearLayout ll_comn_detail_title_tag1 = view.findViewById(R.id.ll_comn_detail_title_tag1);
        TextView tv_comn_detail_rate_shouyi = view.findViewById(R.id.tv_comn_detail_rate_income);
        TextView comm_tim = view.findViewById(R.id.comm_juan_time);
        TextView comm_coupon_amount = view.findViewById(R.id.comm_coupon_info);

        comm_head_palt.setText(detailsInfo.getGoodInfo().getPlat_type());
        // The indent argument grows with the label, e.g. a two-character label gives 2*30+60 =
        // 120. 友信商城 then replaces the title with the plain name because its label is hidden.
        if (detailsInfo.getGoodInfo().getPlat_type() != null)
            comm_head_title.setText(Util.createIndentedText(detailsInfo.getGoodInfo().getGoods_name(), detailsInfo.getGoodInfo().getPlat_type().length() * 30 + 60, 0));
        if ("友信商城".equals(type)) {
            //隐藏平台标签，显示客服icon
            comm_head_palt.setVisibility(View.GONE);
            comm_head_title.setText(detailsInfo.getGoodInfo().getGoods_name());
            findViewById(R.id.commodity_kf).setVisibility(View.VISIBLE);
        }
        // Users above level 1 never see the upgrade row. The model check below can also hide it
        // for lower levels.
        if (usersinfo.getLevel() > 1) {//vip1以上隐藏提升页面
            Ll_comn_rate.setVisibility(View.GONE);
        }
        // Long-pressing the title copies the product name as plain text. Returning false leaves
        // the event unconsumed.
        comm_head_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //数据
                ClipData cd = ClipData.newPlainText("text", detailsInfo.getGoodInfo().getGoods_name());
                //把数据集设置（复制）到剪贴板
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(cd);
                ToastUtil.show(activity, "已复制标题");
                return false;
            }
        });
        num_buy.setText(detailsInfo.getGoodInfo().getVolume() + "人购买");
        // 唯品会 and 友信商城 hide the coupon-buy strip and show the points label, unless model is 1,
        // which also hides the upgrade row and the points label.
        if ("唯品会".equals(type) || "友信商城".equals(type)) {
            //唯品会和友信商城隐藏购买按钮
            ll_good_detail_buy.setVisibility(View.GONE);
            comm_yg_motney02.setVisibility(View.VISIBLE);//任务积分在这显示出来
            if (model == 1) {
                Ll_comn_rate.setVisibility(View.GONE);
                comm_yg_motney02.setVisibility(View.GONE);
            }
        } else {
            comm_yg_motney02.setVisibility(View.GONE);
        }
        // Setting the paint flags strikes through the original price while keeping anti-aliasing.
        comm_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String one = "劵后价 ¥";
        if ("友信商城".equals(type)) {
            one = "¥ ";
        }
        // The prefix is "劵后价 ¥" (5 characters) or, for 友信商城, "¥ " (2 characters). The span starts
        // at that length, so only the price itself is drawn 1.8 times larger.
        SpannableString spannableString = new SpannableString(one + detailsInfo.getGoodInfo().getCoupon_price());
        spannableString.setSpan(new RelativeSizeSpan(1.8f), one.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        comm_coupon_price.setText(spannableString);
        comm_price.setText("¥" + detailsInfo.getGoodInfo().getPrice());
        comm_yg_motney.setText("预估收益¥" + detailsInfo.getGoodInfo().getCommission());
        comm_yg_motney02.setText(detailsInfo.getGoodInfo().getCommission() + "积分");
        comm_yg_motney03.setText(detailsInfo.getGoodInfo().getCommission() + "积分");
        tv_comn_detail_rate_shouyi.setText("升级vip会员，此商品下单可赚¥" + detailsInfo.getGoodInfo().getCommission_sj() + "积分");
        // Each date string is cut to its first ten characters, and only when both are at least ten
        // long; otherwise the label keeps its layout text.
        if (detailsInfo.getGoodInfo().getCoupon_start().length() > 9 && detailsInfo.getGoodInfo().getCoupon_end().length() > 9)
            comm_tim.setText("使用日期：" + detailsInfo.getGoodInfo().getCoupon_start().substring(0, 10) + "-" + detailsInfo.getGoodInfo().getCoupon_end().substring(0, 10));
        comm_coupon_amount.setText(detailsInfo.getGoodInfo().getCoupon_amount() + "元优惠券");
        // The coupon strip is hidden when the amount is "0", when the coupon is expired, or for
        // 友信商城. The later checks run after this one and override its VISIBLE.
        if (detailsInfo.getGoodInfo().getCoupon_amount().equals("0")) {
            view.findViewById(R.id.commodity_lin).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.commodity_lin).setVisibility(View.VISIBLE);
        }
        if (detailsInfo.getGoodInfo().getIs_expired().equals("1")) {
            view.findViewById(R.id.commodity_lin).setVisibility(View.GONE);
        }


        //商户信息区
        rl_comn_detail_brand.setVisibility(View.GONE);
        // 友信商城 shows spec, activity and explanation. The local "activity" shadows the activity
        // field inside this block.
        if ("友信商城".equals(type)) {
            view.findViewById(R.id.commodity_lin).setVisibility(View.GONE);
            view.findViewById(R.id.ll_comn_detail_yxmodel).setVisibility(View.VISIBLE);
            String activity = detailsInfo.getGoodInfo().getActivity();
            ((TextView) view.findViewById(R.id.tv_comn_detail_spec)).setText(detailsInfo.getGoodInfo().getSpec());
            ((TextView) view.findViewById(R.id.tv_comn_detail_activity)).setText(activity);
            ((TextView) view.findViewById(R.id.tv_comn_detail_explain)).setText(detailsInfo.getGoodInfo().getExplain());
            // Hides the activity row when the activity text is blank or "0".
            if (StringUtils.isTrimEmpty(activity) || "0".equals(activity)) {
                view.findViewById(R.id.ll_comn_detail_activity).setVisibility(View.GONE);
            }
        } else if ("天猫".equals(type) || "淘宝".equals(type)) {
            // 天猫 and 淘宝 show the shop block: a logo with rounded corners and a placeholder, and
            // three score labels.
            rl_comn_detail_brand.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(MyUtil.getHttpImgUrl(detailsInfo.getGoodInfo().getShopLogo()))
                    .placeholder(R.mipmap.ic_default_picture)
                    .error(R.mipmap.ic_default_picture)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                    .into(iv_comn_detail_brand);
            tv_comn_detail_title.setText(detailsInfo.getGoodInfo().getShopName());
            String descScore = detailsInfo.getGoodInfo().getDescScore();
            String shipScore = detailsInfo.getGoodInfo().getShipScore();
            String serviceScore = detailsInfo.getGoodInfo().getServiceScore();
            ll_comn_detail_title_tag1.setVisibility(View.VISIBLE);
            tv_comn_detail_ms.setText(("宝贝描述" + descScore));
            tv_comn_detail_fw.setText(("卖家服务" + shipScore));
            tv_comn_detail_wl.setText(("物流服务" + serviceScore));
        }

        // For 友信商城 the upgrade text shows commission instead of the commission_sj value set
        // earlier.
        if ("友信商城".equals(type)) {//分享赚提示文本更改
            tv_comn_detail_rate_shouyi.setText("升级vip会员，此商品下单可赚¥" + detailsInfo.getGoodInfo().getCommission() + "积分");
        }
        // Logged-out users go to login; others open LevelActivity.
        Ll_comn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
                    ToastUtil.show(activity, "您需要登录");
                    Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LevelActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The coupon button repeats the toBuy routing, with two differences: the nested 拼多多 login
        // check opens LoginActivity instead of LoginActivity02, and after an Alibc login an empty
        // relation id also counts as unbound.
        view.findViewById(R.id.comm_lingqujuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
                    ToastUtil.show(activity, "您需要登录");
                    Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
                    intent.putExtra("type", "true");
                    startActivity(intent);
                } else {
                    if (type.equals("拼多多")) {
                        if (Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
                            ToastUtil.show(activity, "您需要登录");
                            Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity.class);
                            intent.putExtra("type", "true");
                            startActivity(intent);

                        } else {
                            if (checkHasInstalledApp(activity, "com.xunmeng.pinduoduo")) {
                                String link = detailsInfo.getGoodInfo().getCoupon_d_url();
                                String toLink = link.replace("https://mobile.yangkeduo.com/duo_coupon_landing.html?", "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?");
                                Uri uri = Uri.parse(toLink);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, WebDeActivity.class);
                                intent.putExtra("url", detailsInfo.getGoodInfo().getCoupon_d_url());
                                intent.putExtra("title", "拼多多");
                                startActivity(intent);
                            }

                        }

                    } else if (type.equals("苏宁易购")) {
                        Intent intent = new Intent(activity, WebDeActivity.class);
                        intent.putExtra("url", detailsInfo.getGoodInfo().getCoupon_url());
                        intent.putExtra("title", "苏宁易购");
                        intent.putExtra("plat_type", "不重载");
                        startActivity(intent);
                    } else if (type.equals("唯品会")) {
                        Intent intent = new Intent(activity, WebDeActivity.class);
                        intent.putExtra("url", detailsInfo.getGoodInfo().getCoupon_url());
                        intent.putExtra("title", "唯品会");
                        intent.putExtra("plat_type", "不重载");
                        startActivity(intent);
                    } else if (type.equals("京东")) {
                        if (Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
                            ToastUtil.show(activity, "您需要登录");
                            Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
                            intent.putExtra("type", "true");
                            startActivity(intent);
                        } else {
                            openJingDong(detailsInfo.getGoodInfo().getCoupon_d_url());
                        }
                    } else {
                        // Alibc route, as in toBuy: bind the account if needed, fetch the relation
                        // id if it is "0" or "", otherwise open the coupon URL.
                        if (!Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
                            // 一般来说，如果session有效，在APP生命周期中，是不需要重复登录获取session的。
                            final AlibcLogin alibcLogin = AlibcLogin.getInstance();
                            if (alibcLogin.isLogin()) {
                                if (!Allocation.getAllocation(activity).getUser().getSs_tb().equals("1")) {//未绑定当前用户时，先绑定当前用户
                                    session = AlibcLogin.getInstance().getSession();
                                    asyncTask.startThread(2, onMutual);
                                    Log.d("===", "onClick:333" + session.userid);
                                } else {
                                    if (Allocation.getAllocation(activity).getUser().getRelation_id().equals("0")
                                            || Allocation.getAllocation(activity).getUser().getRelation_id().equals("")) {
                                        //已授权但关系绑定为0
                                        asyncTask.startThread(5, onMutual);
                                    } else {
                                        if (detailsInfo.getGoodInfo().getCoupon_url().equals("https:")) {
                                            openTaobao(detailsInfo.getGoodInfo().getCoupon_url());
                                        } else {
                                            if (detailsInfo.getGoodInfo().getIs_expired().equals("1")) {
                                                //失效
                                                openTaobao(detailsInfo.getGoodInfo().getCoupon_url());
                                            } else {
                                                try {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                                    Uri content_url = Uri.parse(detailsInfo.getGoodInfo().getCoupon_url());
                                                    intent.setData(content_url);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                } catch (Exception e) {
                                                    showUrl(detailsInfo.getGoodInfo().getCoupon_url());
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // After a login here, an account that is bound and has a relation
                                // id binds again through type 2; one still lacking a relation id
                                // starts type 5.
                                alibcLogin.showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int i, String s, String s1) {
                                        if (!Allocation.getAllocation(activity).getUser().getSs_tb().equals("1")) {//未绑定当前用户时，先绑定当前用户
                                            session = AlibcLogin.getInstance().getSession();
                                            asyncTask.startThread(2, onMutual);
                                        } else {
                                            if (Allocation.getAllocation(activity).getUser().getRelation_id().equals("0")
                                                    || Allocation.getAllocation(activity).getUser().getRelation_id().equals("")) {
                                                //已授权但关系绑定为0
                                                asyncTask.startThread(5, onMutual);
                                            } else {
                                                session = AlibcLogin.getInstance().getSession();
                                                asyncTask.startThread(2, onMutual);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                        Log.d("===", "onFailure: " + i + "===" + s);
                                        Toast.makeText(activity, "请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        } else {
                            ToastUtil.show(activity, "您需要登录");
                            Intent intent = new Intent(CommodityDetailsActivity.this, LoginActivity02.class);
                            intent.putExtra("type", "true");
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        return view;
    }

    /**
     * Maps a score to a badge: below 4.8 gives iv_goods_detail_d, exactly 4.8 gives _p, above
     * gives _g. NaN fails every comparison and also gets _d. Text that is not a number makes
     * Float.valueOf throw NumberFormatException.
     */
    private Drawable getLevelDrawable(String descScore) {
        Float level = Float.valueOf(descScore);
        if (level < 4.8f) {
            return getContext().getResources().getDrawable(R.mipmap.iv_goods_detail_d);
        } else if (level.floatValue() == 4.8f) {
            return getContext().getResources().getDrawable(R.mipmap.iv_goods_detail_p);
        } else if (level > 4.8f) {
            return getContext().getResources().getDrawable(R.mipmap.iv_goods_detail_g);
        }
        return getContext().getResources().getDrawable(R.mipmap.iv_goods_detail_d);
    }

    /**
     * 查看大图
     *
     * @param bannerBeanPcs
     * @param position
     */
    private void seeBigImg(List<String> bannerBeanPcs, int position) {
        // Each URL serves as both thumbnail and large image, and the preview opens at the tapped
        // index.
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        for (String image : bannerBeanPcs) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(image);
            info.setBigImageUrl(image);
            imageInfoList.add(info);
        }
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", imageInfoList);
        bundle.putInt("CURRENT_ITEM", position);
        intent.putExtras(bundle);
        startActivity(intent);
        ((Activity) getContext()).overridePendingTransition(0, 0);
    }

    /**
     * Hides the first page element whose class list is "rmsp rmsp-bl rmsp-bl". The first loadUrl
     * defines the function and the second calls it. It runs on every draw callback of the
     * description web view.
     */
    private void hideBottom() {
        try {
            // If the page lacks that element, the script fails inside the page. The Java catch
            // only covers exceptions from loadUrl itself.
            webView.loadUrl("javascript:function hideBottom() { document.getElementsByClassName('rmsp rmsp-bl rmsp-bl')[0].style.display='none'}");
            webView.loadUrl("javascript:hideBottom();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which finds views and starts the fetch.
        setContentView(R.layout.commoditydetails_activity);
        StatusBarUtil.setTranslucentForImageView(activity, 0, null);
        StatusBarUtil.setLightMode(getActivity());
        init();
        comm_img = findViewById(R.id.comm_dialog_img);
        comm_dialog_text = findViewById(R.id.comm_dialog_text);
        comm_dialog_text.setVisibility(View.GONE);
        comm_img.setVisibility(View.GONE);
        // The loading dialog shows after the fetch has been started. Start type 1's result and
        // serviceExceptionError both close it.
        showLoadDialog();
    }

    /**
     * Maps row types to layouts: 4 is the recommendation strip, 3 the description web view, 2 a
     * vertical list of detail images. Rows are bound from detailsInfo, so they must only exist
     * after the first load.
     */
    private class DetailsAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        public DetailsAdapter() {
            super(mRecordList);
            addItemType(4, R.layout.commoditytj_recycler_layout);
            addItemType(3, R.layout.commoditytj_item_details);
            addItemType(2, R.layout.commoditytj_pdditem_details);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            switch (helper.getItemViewType()) {
            case 4:
                commoditytj_recycler = helper.getConvertView().findViewById(R.id.commoditytj_recycler);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                commoditytj_recycler.setLayoutManager(linearLayoutManager);
                // Each bind of this row creates a new CommodityAdapter over the shared detailList.
                commodityAdapter = new CommodityAdapter(detailList);
                commodityAdapter.openLoadAnimation();
                commoditytj_recycler.setAdapter(commodityAdapter);
                commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                        intent.putExtra("id", detailList.get(position).getGoods_id());
                        // The tapped product opens in a new instance of this screen. Only 拼多多 and
                        // 京东 pass their type; other platforms arrive with type "" and load through
                        // the generic endpoint. onBackPressed then closes the current screen.
                        if (detailList.get(position).getPlat_type().equals("拼多多") ||
                                detailList.get(position).getPlat_type().equals("京东"))
                            intent.putExtra("type", detailList.get(position).getPlat_type());
                        startActivity(intent);
                        onBackPressed();
                    }
                });
                break;
            case 3:
                // Keeps the web view in a field so hideBottom can run script in it. JavaScript is
                // enabled, network images are allowed and zoom is off.
                webView = helper.getView(R.id.webView);
                WebSettings setting = webView.getSettings();
                setting.setJavaScriptEnabled(true);
                setting.setBlockNetworkImage(false);
                setting.setBuiltInZoomControls(true);
                setting.setSupportZoom(false);
                webView.setOnDrawListener(new CommodityWeb.OnDrawListener() {
                    @Override
                    public void onDrawCallBack() {
                        hideBottom();
                    }
                });
                // The goods id goes after "#!id=" in the base address, followed by a fixed query
                // suffix.
                webView.loadUrl(url + detailsInfo.getGoodInfo().getGoods_id() + "&type=0&f=TB188EDLPDpK1RjSZFr8qu78Vla&sellerType=C");
                Log.d("===", "convert: " + url + detailsInfo.getGoodInfo().getGoods_id() + "&type=0&f=TB188EDLPDpK1RjSZFr8qu78Vla&sellerType=C");
                break;
            case 2:
                RecyclerView commoditytj_pdd_recycler = helper.getConvertView().findViewById(R.id.commoditytj_pdd_recycler);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
                linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                // The image source depends on the platform: by default the banner list; getContent
                // for 友信商城; the GoodInfo's own getDetailList for 唯品会.
                CommodityPddAdapter commodityPddAdapter = new CommodityPddAdapter(detailsInfo.getGoodInfo().getList());
                if ("友信商城".equals(type))
                    commodityPddAdapter = new CommodityPddAdapter(detailsInfo.getGoodInfo().getContent());
                if ("唯品会".equals(type))
                    commodityPddAdapter = new CommodityPddAdapter(detailsInfo.getGoodInfo().getDetailList());
                commoditytj_pdd_recycler.setLayoutManager(linearLayoutManager1);
                commodityPddAdapter.openLoadAnimation();
                commoditytj_pdd_recycler.setAdapter(commodityPddAdapter);
                break;
            default:
            }
        }
    }

    /**
     * Binds a recommendation card: a platform badge, the title, the image, the struck-through
     * original price, the coupon price, commission and coupon amount.
     */
    private class CommodityAdapter extends BaseQuickAdapter<GoodInfo, BaseViewHolder> {
        public CommodityAdapter(List<GoodInfo> dataList) {
            super(R.layout.commoditytj_item_layout, dataList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, GoodInfo commodityBean) {
            // 淘宝 gets its own badge background. 天猫, 拼多多 and any other label share
            // shape_commodity_head, and the label text is the plat_type.
            if (commodityBean.getPlat_type().equals("淘宝")) {
                baseViewHolder.setText(R.id.comm_plat_type, "淘宝");
                baseViewHolder.setBackgroundRes(R.id.comm_plat_type, R.drawable.radio_f5761e_f5761e_7px);
            } else if (commodityBean.getPlat_type().equals("天猫")) {
                baseViewHolder.setText(R.id.comm_plat_type, "天猫");
                baseViewHolder.setBackgroundRes(R.id.comm_plat_type, R.drawable.shape_commodity_head);
            } else if (commodityBean.getPlat_type().equals("拼多多")) {
                baseViewHolder.setText(R.id.comm_plat_type, "拼多多");
                baseViewHolder.setBackgroundRes(R.id.comm_plat_type, R.drawable.shape_commodity_head);
            } else {
                baseViewHolder.setText(R.id.comm_plat_type, commodityBean.getPlat_type());
                baseViewHolder.setBackgroundRes(R.id.comm_plat_type, R.drawable.shape_commodity_head);
            }
            baseViewHolder.setText(R.id.comm_tj_title, commodityBean.getGoods_name());
            ImageView img = baseViewHolder.getView(R.id.comm_tj_img);
            ImageLoaderOptions.displayImage(commodityBean.getMain_img(), img);
            TextView comm_price = ((TextView) baseViewHolder.getView(R.id.comm_price));
            comm_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            SpannableString spannableString = new SpannableString("¥ " + commodityBean.getCoupon_price());
            // The text is "¥ " plus the price. The span starts at index 1, so the space and the
            // price are drawn 1.34 times larger and "¥" keeps its normal size.
            spannableString.setSpan(new RelativeSizeSpan(1.34f), 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            baseViewHolder.setText(R.id.comm_coupon_price, spannableString);
            baseViewHolder.setText(R.id.comm_price, "¥" + commodityBean.getPrice());
            baseViewHolder.setText(R.id.comm_shouyi_text, "预估收益¥" + commodityBean.getCommission());
            baseViewHolder.setText(R.id.comm_juan_text, "¥" + commodityBean.getCoupon_amount());
        }
    }

    /**
     * Each string is one detail image URL, passed through MyUtil.getHttpImgUrl before loading.
     */
    private class CommodityPddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public CommodityPddAdapter(List<String> dataList) {
            super(R.layout.commoditytj_pdd_item_layout, dataList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String pddBean) {
            // SIZE_ORIGINAL loads the image at its full size rather than the view's size, and
            // DiskCacheStrategy.ALL caches both the original and the decoded result.
            Glide.with(getContext())
                    .load(MyUtil.getHttpImgUrl(pddBean))
                    .placeholder(R.mipmap.ic_default_picture)
                    .error(R.mipmap.ic_default_picture)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into((ImageView) baseViewHolder.getView(R.id.comm_tj_img));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*****************************自定义淘宝方法***********************************************/

    /**
     * 根据id打开详情页面
     *
     * @param id
     */
    public void showDetail(String id) {
        // 创建详情页面
        AlibcDetailPage page = new AlibcDetailPage(id);
        // Creates the shared show params only if missing, then forces the scheme client type and
        // native open type. A later showShop or showUrl reuses and changes this object.
        if (alibcShowParams == null) {
            alibcShowParams = new AlibcShowParams();
        }
        alibcShowParams.setClientType("taobao_scheme");

        //设置页面打开方式
        alibcShowParams.setOpenType(OpenType.Native);
        // The extra parameters are filled only when the map is first created. If showShop or
        // showUrl created it first, it has no "alibaba" entry.
        if (exParams == null) {
            exParams = new HashMap<>();
            exParams.put("isv_code", "appisvcode");
            exParams.put("alibaba", "阿里巴巴");
        }
        // Taoke parameters are created once and reused for every later detail open.
        if (alibcTaokeParams == null) {
            String pid = "YOUR_TAOKE_PID";//taoke pid
            String unionId = "";//union id, from taobao alliance
            String subPid = "";//custom sub pid
            alibcTaokeParams = new AlibcTaokeParams(pid, unionId, subPid);
        }

        // Opens the detail page with the biz code "detail" and no web view. The extra nulls leave
        // the SDK's defaults.
        AlibcTrade.openByBizCode(this, page, null, null, null, "detail", alibcShowParams, alibcTaokeParams, exParams, new TradeCallback());
    }

    public void showShop(String shopId) {
        AlibcShopPage page = new AlibcShopPage(shopId);
        // When the params already exist, they keep whatever open type an earlier call set. Only
        // new ones get OpenType.Native.
        if (null == alibcShowParams) {
            alibcShowParams = new AlibcShowParams(OpenType.Native);
        }
        // This changes the shared params object, so a later showDetail or showUrl sets its own
        // client type again.
        alibcShowParams.setClientType("tmall");
        if (exParams == null) {
            exParams = new HashMap<>();
            exParams.put("isv_code", "appisvcode");
        }
        AlibcTrade.openByBizCode(this, page, null, null, null, "shop", alibcShowParams, null, exParams, new TradeCallback());
    }

    public void showUrl(String url) {

        if (alibcShowParams == null) {
            alibcShowParams = new AlibcShowParams();
        }
        //设置默认的展示方式
        alibcShowParams.setClientType("taobao_scheme");
        //设置默认的失败跳转方式
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        if (this.exParams == null) {
            this.exParams = new HashMap();
            exParams.put("isv_code", "appisvcode");
        }

        // Opens the URL through the Alibc trade SDK with fresh web view clients and no taoke
        // params. The failure mode set above asks the SDK to fall back to H5 when the native app
        // cannot be opened.
        AlibcTrade.openByUrl(this, "", url, null, new WebViewClient(), new WebChromeClient(),
                alibcShowParams, null, exParams, new TradeCallback());
    }

    /**
     * Hands the URL to the AppLinkService jump, with an empty parameter map.
     */
    public void openTaobao(String url) {
        BaseAlibabaSDK.getService(AppLinkService.class).jumpTBURI(this, url, new HashMap<String, String>());
    }

    /*****************************自定义京东方法***********************************************/

    private ProgressDialog dialog;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; Kepler
     * status callbacks use it to reach that thread.
     */
    Handler mHandler = new Handler();
    /**
     * Kept and reused for every openJingDong call. mKelperTask holds the request in progress so
     * the dialog's cancel can stop it.
     */
    KeplerAttachParameter mKeplerAttachParameter;
    KelperTask mKelperTask;

    /**
     * 调起京东
     *
     * @param url 需要调起的url
     */
    public void openJingDong(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String finalUrl;
        if (!url.startsWith("http")) {
            finalUrl = "http://" + url;
        } else {
            finalUrl = url;
        }
        if (mKeplerAttachParameter == null) {
            mKeplerAttachParameter = new KeplerAttachParameter();
        }
        // Builds a new dialog on every call. It is only shown when the SDK reports status 1.
        initDialog(activity);
        OpenAppAction mOpenAppAction = new OpenAppAction() {
            @Override
            public void onStatus(final int status) {
                //回调返回的是子线程，需要主线程中执行
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Status 1 shows the dialog and makes cancelling it cancel the task. Any
                        // other status clears the task and closes the dialog before the checks
                        // below run.
                        switch (status) {
                        case 1:
                            if (dialog != null && !dialog.isShowing()) {
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (null != mKelperTask) {
                                            mKelperTask.setCancel(true);
                                        }
                                    }
                                });
                                dialog.show();
                            }
                            break;
                        default:
                            mKelperTask = null;
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            break;
                        }

                        // Status 4 opens the same URL in WebDeActivity; statuses 5 and 3 only log.
                        if (status == 4) {//h5
                            Intent intent = new Intent(activity, WebDeActivity.class);
                            intent.putExtra("url", finalUrl);
                            intent.putExtra("title", "京东");
                            startActivity(intent);
                        } else if (status == 5) {//白名单
                            Log.e("====", "KeplerApiManager-京东-不在白名单");

                        } else if (status == 3) {//hand
                            Log.e("====", "KeplerApiManager-京东-呼京东成功");
                        }
                    }
                });
            }
        };
        // If the SDK throws either checked exception, the trace is printed, and mKelperTask keeps
        // whatever value it held before.
        try {
            mKelperTask = KeplerApiManager.getWebViewService().openJDUrlPage(finalUrl, mKeplerAttachParameter, CommodityDetailsActivity.this, mOpenAppAction,
                    15);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A spinner with no title. The progress dialog cannot be closed by touching outside it, only
     * by back, which triggers the cancel listener set in openJingDong.
     */
    private void initDialog(Activity mContext) {
        dialog = new ProgressDialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(
                false);// prevent the dialog box from response to the event of touching outside
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("加载京东中...");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The carousel loops only while the screen is in the foreground; onPause stops it.
        if (bannerViewPager != null) bannerViewPager.startLoop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the toolbar's left icon again on every start.
        ImageView left = findViewById(com.sahooz.library.R.id.toolbar_left);
        left.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_good_details_back));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel and, if set, the animation, so neither keeps running while the screen
        // is not in the foreground.
        if (bannerViewPager != null) bannerViewPager.stopLoop();
        if (animationDrawable != null) animationDrawable.stop();
    }

}
