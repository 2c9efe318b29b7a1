/*
 * Loads a URL passed in the intent extras into an AgentWeb view and connects that page to native
 * screens, sharing and WeChat payment. When media_type is "2", an ad request is sent first and its
 * response may replace the URL; the view is only built after that request finishes. For plat_type
 * "淘宝" or "天猫", a middleware client routes each link: some go to AlibcTrade (closing this page),
 * product-detail links open native screens, and the rest load in place. Page scripts call the
 * JavaScript object "test" (AndroidtoJs), and string messages on EventBus report payment results.
 * File-chooser callbacks are kept in fields until onActivityResult answers them.
 */
package com.seltero.app.module.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.WebChromeClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seltero.app.R;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.messagemodule.MessageActivity;
import com.seltero.app.allpage.ordermodule.CenterActivity;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.WeChatPayInfo;
import com.seltero.app.entitys.WechatShareInfo;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.login.RegisterActivity;
import com.seltero.app.module.mine.InviteFriendActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.AppManager;
import com.seltero.app.utils.ToastUtil;
import com.seltero.app.wxapi.ThirdParties;
import com.seltero.app.wxapi.TradeCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加载网页，并处理分享、微信支付与页面跳转
 */
public class WebDeActivity extends BaseActivity {

    /**
     * setContentView has to run before init, because init looks up views in this layout. The
     * EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        findViewById(R.id.left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // onMessageEvent receives messages only while this registration is active.
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * web_url starts as the "url" extra and may be replaced by the ad response before goWeb runs.
     * share_wechat reads it when the share button is tapped.
     */
    private String web_url;
    private String className;
    protected AgentWeb mAgentWeb;
    private TextView titleTextView;
    private RelativeLayout title_layout;

    private String plat_type;
    private String media_type;
    private String theme_id;
    private String user_id;

    private void init() {
        // The intent must carry extras with a non-null "url", because web_url is dereferenced just
        // below. The other extras may be missing, and then they are null.
        web_url = getIntent().getExtras().getString("url");
        className = getIntent().getExtras().getString("title");
        plat_type = getIntent().getExtras().getString("plat_type");
        theme_id = getIntent().getExtras().getString("theme_id");
        media_type = getIntent().getExtras().getString("media_type");
        user_id = Allocation.getAllocation(this).getUser().getUser_id();
        titleTextView = findViewById(R.id.title);
        title_layout = findViewById(R.id.title_layout);
        titleTextView.setText(className);
        // The flash-sale page gets a share button with a fixed title, description and logo.
        if (web_url.contains("http://api.shop.example/index.php/mobile/index/qg_index")) {
            share_wechat("示例商城", "抢购活动", "http://api.shop.example/logo1.png");
        }

        if (getIntent().getExtras().getString("share") != null) {
            String share_details = getIntent().getExtras().getString("description");
            String img_url = "http://api.shop.example" + getIntent().getExtras().getString("image_url");
            share_wechat(className, share_details, img_url);

        }

        // The native title bar is hidden for pages on any of these three hosts.
        if (web_url.contains("http://api.shop.example") || web_url.contains("https://pages.shop.example") || web_url.contains("http://static.shop.example")) {
            title_layout.setVisibility(View.GONE);
        }

        AgentWebConfig.getCookiesByUrl(web_url);
        // This puts a cookie "ID=<user_id>" on the API host, so pages served there get the current
        // user id.
        AgentWebConfig.syncCookie("http://api.shop.example", "ID=" + Allocation.getAllocation(this).getUser().getUser_id());
        // Only for media_type "2", the link and its context are posted to home/get_ad, and goWeb
        // runs from the callback. On success the returned data replaces web_url. On error the
        // original URL is loaded. Either way the view is created exactly once, after the request.
        if ("2".equals(media_type)) {
            PostRequest postRequest = OkGo.<HttpResult<String>>post("http://api.shop.example/index.php/app/index/run")
                    .tag(this)
                    .params("api", "home/get_ad", new boolean[0])
                    .params("ad_link", web_url, new boolean[0])
                    .params("theme_id", theme_id, new boolean[0])
                    .params("plat_type", plat_type, new boolean[0])
                    .params("user_id", user_id, new boolean[0]);
            // pddurl is added when plat_type is "拼多多" with an empty theme_id, or whenever theme_id
            // is "0" on any platform. For example, plat_type "淘宝" with theme_id "0" still sends
            // pddurl.
            if (("拼多多".equals(plat_type) && StringUtils.isEmpty(theme_id)) || "0".equals(theme_id)) {
                postRequest.params("pddurl", web_url, new boolean[0]);
            }
            postRequest.execute(new JsonCallback<HttpResult<String>>() {
                @Override
                public void onSuccess(Response<HttpResult<String>> response) {
                    Log.d("====", "web_url旧:  " + web_url);
                    web_url = response.body().data;
                    Log.d("====", "web_url:  " + web_url);
                    goWeb();
                }

                @Override
                public void onError(Response<HttpResult<String>> response) {
                    super.onError(response);
                    Log.d("====", "web_url:  错误");
                    ToastUtil.show(WebDeActivity.this, response.getException().getMessage());
                    goWeb();
                }
            });
        } else {
            goWeb();
        }
    }

    private MiddlewareWebClientBase mMiddleWareWebClient;

    /**
     * Both branches build the same view, but only the "淘宝"/"天猫" branch installs the middleware
     * client. Link routing in shouldOverrideUrlLoading therefore applies to those platforms only.
     * After the build, the JavaScript object is registered and the cache is cleared.
     */
    private void goWeb() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        if ("淘宝".equals(plat_type) || "天猫".equals(plat_type)) {
            // The layout params (-1, -1) are MATCH_PARENT for width and height, so the web view
            // fills linearLayout.
            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                    .useDefaultIndicator(-1, 3)//设置进度条颜色与高度
                    .setAgentWebWebSettings(getSettings())//设置 WebSettings
                    .useMiddlewareWebClient(getMiddlewareWebClient())//设置WebViewClient
                    .setWebChromeClient(CommonWebChromeClient)//设置WebChromeClient
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//校验过滤规则
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//直接打开其他应用
                    .interceptUnkownUrl()//拦截找不到相关页面的Url
                    .createAgentWeb()//创建AgentWeb
                    .ready()//设置 WebSettings
                    .go(web_url);

            Log.d("====", "web_url: 淘宝 " + web_url);
        } else {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(-1, -1))
                    //传入AgentWeb 的父控件
                    .useDefaultIndicator(-1, 3)//设置进度条颜色与高度

                    .setAgentWebWebSettings(getSettings())//设置 IAgentWebSettings。

                    .setWebChromeClient(CommonWebChromeClient)//设置WebChromeClient

                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //校验过滤规则
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//直接打开其他应用
                    .interceptUnkownUrl() //拦截找不到相关页面的Url
                    .createAgentWeb() //创建AgentWeb。
                    .ready()
                    .go(web_url);

        }
        // Page scripts reach AndroidtoJs under the name "test", for example test.hello(...) or
        // test.appWechatPay(...).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("test", new AndroidtoJs());
        mAgentWeb.clearWebCache();
        Log.d("===", "网页加载地址: " + web_url);
    }

    public IAgentWebSettings getSettings() {

        return new WebSettingsImpl();
    }

    /**
     * Each call creates a new client and stores it in mMiddleWareWebClient. The two overloads run
     * the same checks in the same order, with three differences in the request-based one: its
     * domain regex leaves out ele and koubei, its alipays test uses startsWith instead of
     * contains, and a koubei click link goes into the id branch even when no id is found.
     */
    protected MiddlewareWebClientBase getMiddlewareWebClient() {

        return mMiddleWareWebClient = new MiddlewareWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("===", "低版本shouldOverrideUrlLoading: " + url);

                boolean tbsh5 = url.matches("^https?://.*(taobao|tmall|ele|koubei)\\.com.*$") || url.contains("https://s.click.ele.me/");
                boolean tbsh5ele = url.contains("https://h5.ele.me/") || url.contains("https://s.click.koubei.com");
                if ((tbsh5 || tbsh5ele) && !getIntent().getStringExtra("type").equals("true")) {
                    // AlibcTrade opens the link, and finish closes this page so Back does not
                    // return to it.
                    AlibcTrade.openByUrl(WebDeActivity.this, "", url, view, new WebViewClient(), new WebChromeClient(), null, null, null, new TradeCallback());
                    finish();
                    return true;
                }
                // The id is the text after the last "=". For example,
                // ".../md_goods_detail?goods_id=42" gives "42". The full URL is also passed to
                // WebActivity.
                if (url.contains("md_goods_detail")) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("id", url.substring(url.lastIndexOf("=") + 1));
                    intent.putExtra("url", url);
                    intent.putExtra("title", "商品详情");
                    startActivity(intent);
                    return true;
                }

                // Payment and WeChat links are left to the middleware base to decide.
                if (url.contains("weixin") || url.contains("alipays") || url.contains("wx.tenpay.com")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // App-scheme links are swallowed without loading anything. A plat_type of "重载"
                // blocks every navigation that reaches this point.
                if (url.startsWith("tbopen") || url.startsWith("tmall") || url.startsWith("pinduoduo:") || "重载".equals(plat_type)) {
                    return true;
                }
                String request = getRequest(url);
                if (request != null) {
                    if (url.contains("content")) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        if (url.contains("detail")) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id", request);
                            startActivity(intent);
                            return true;
                        } else {
                            view.loadUrl(url);
                            return true;
                        }
                    }

                }
                // Loading the URL here and returning true keeps the page in this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Log.d("====", "高版本shouldOverrideUrlLoading: " + url);

                boolean tbsh5 = url.matches("^https?://.*(taobao|tmall)\\.com.*$") || url.contains("https://s.click.ele.me/");
                boolean tbsh5ele = url.contains("https://h5.ele.me/") || url.contains("https://s.click.koubei.com");

                if ((tbsh5 || tbsh5ele) && !getIntent().getStringExtra("type").equals("true")) {
                    AlibcTrade.openByUrl(WebDeActivity.this, "", url, view, new WebViewClient(), new WebChromeClient(), null, null, null, new TradeCallback());
                    finish();
                    return true;
                }
                if (url.contains("md_goods_detail")) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("id", url.substring(url.lastIndexOf("=") + 1));
                    intent.putExtra("url", url);
                    intent.putExtra("title", "商品详情");
                    startActivity(intent);
                    return true;
                }

                if (url.contains("weixin") || url.startsWith("alipays") || url.contains("wx.tenpay.com")) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                if (url.startsWith("tbopen") || url.startsWith("tmall") || url.startsWith("pinduoduo:") || "重载".equals(plat_type)) {
                    return true;
                }

                String request1 = getRequest(url);
                // A koubei click link takes this branch even when request1 is null. It then
                // follows the same content/detail split.
                if (request1 != null || url.contains("https://s.click.koubei.com")) {
                    if (url.contains("content")) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        if (url.contains("detail")) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id", request1);
                            startActivity(intent);
                            return true;
                        } else {
                            view.loadUrl(url);
                            return true;
                        }
                    }
                }
                view.loadUrl(url);
                return true;

            }
        };
    }

    /**
     * Reads the query part after the first "?". If there is no "?", indexOf gives -1 and the whole
     * URL is scanned. Pairs are split on "&" and "=", and the last "id" or "item_id" key wins. For
     * example, "a?x=1&item_id=5&id=7" returns "7". If neither key appears, the result is null.
     */
    private String getRequest(String url) {
        String id = null;
        String substring = url.substring(url.indexOf("?") + 1, url.length());
        String[] split = substring.split("&");
        for (String s : split) {
            Log.d("===", "getRequest: " + s);
            String[] data = s.split("=");
            if (data[0].equals("id") || data[0].equals("item_id")) {
                id = data[1];
            }
        }

        return id;
    }

    /**
     * 判断微信是否安装
     */
    private boolean isWxAppInstalledAndSupported() {
        // Returns only whether WeChat is installed; no check on whether the version supports the
        // call is made here.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled();
    }

    /**
     * uploadFile holds the single-Uri callback from the openFileChooser overloads, and uploadFiles
     * holds the array callback from onShowFileChooser. onActivityResult answers each one once and
     * then clears it.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    /**
     * All four chooser callbacks store the page's callback and open the same system picker. Which
     * field gets filled depends on which callback the WebView used.
     */
    private WebChromeClient CommonWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);

        }

        @Override
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            Log.i("test", "openFileChooser 1");
            uploadFile = uploadMsg;
            openFileChooseProcess();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.i("test", "openFileChooser 2");
            uploadFile = uploadMsg;
            openFileChooseProcess();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.i("test", "openFileChooser 3");
            uploadFile = uploadMsg;
            openFileChooseProcess();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            Log.i("test", "openFileChooser 4:" + filePathCallback.toString());
            uploadFiles = filePathCallback;
            openFileChooseProcess();
            // Returning true tells the WebView that this code will answer filePathCallback later.
            return true;
        }
    };


    /**
     * Any openable file type can be chosen. Request code 0 is the one onActivityResult checks.
     */
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    //回调拿到文件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK is -1, so inside this branch the inner resultCode test always passes. result
        // is null only when no intent came back.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = intent == null || resultCode != -1 ? null : intent.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = intent == null || resultCode != -1 ? null : intent.getData();
                    // The array callback always gets a one-element array. That element is null if
                    // the picker returned no data.
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }

            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel, both callbacks are answered with null and cleared, without checking the
            // request code.
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }

        }

    }

    /**
     * Runs on the main thread. This relies on goWeb having created mAgentWeb, because both
     * branches call closeMask in the page. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (msg.equals("微信支付成功")) {
            Log.d("====", "onMessageEvent: 微信支付成功");
            // After a successful payment, this page closes and CenterActivity opens with
            // iscontinuetonext set to true.
            finish();
            Intent intent = new Intent(this, CenterActivity.class);
            intent.putExtra("iscontinuetonext", true);
            startActivity(intent);
            mAgentWeb.getJsAccessEntrace().quickCallJs("closeMask");
        } else if (msg.equals("微信支付失败")) {
            Log.d("====", "onMessageEvent: 微信支付失败");
            mAgentWeb.getJsAccessEntrace().quickCallJs("closeMask");
        }
    }

    @Override
    public void onPause() {
        // mAgentWeb is only set once goWeb runs, which can wait on the ad request, so lifecycle
        // calls before then skip the WebView.
        if (null == mAgentWeb) {
            super.onPause();
            return;
        }
        mAgentWeb.getWebLifeCycle().onPause(); // 暂停WebView
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (null == mAgentWeb) {
            return;
        }
        /**
         *  恢复WebView继续使用，
         */
        mAgentWeb.getWebLifeCycle().onResume(); // 恢复

    }

    @Override
    protected void onDestroy() {
        if (null != mAgentWeb) {
            /**
             *   WebView的destroy,避免出现内存泄漏 的现象
             */
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Undoes the registration made in onCreate, so this activity gets no more events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleKeyEvent takes Back to step through the page history first. Only when it returns
        // false does the activity get the key.
        if (null != mAgentWeb) {
            /**
             * 页面回退
             */
            if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public class AndroidtoJs {
        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String mgs) {
            // loginInfo is used only by the "限时抢购" case, to put the user id into the URL.
            LoginInfo loginInfo = Allocation.getAllocation(getContext()).getUser();
            LogUtils.d("===", " hello() 被调用了");
            // Each known label opens a fixed native screen. Any other string is taken as a product
            // id and opens CommodityDetailsActivity.
            switch (mgs) {
                case "星级活动":
                    startActivity(new Intent(WebDeActivity.this, MiandanActivity.class));
                    break;
                case "邀请好友":
                    startActivity(new Intent(WebDeActivity.this, InviteFriendActivity.class).putExtra("id", 3));
                    break;
                case "十一":
                    startActivity(new Intent(WebDeActivity.this, MessageActivity.class));
                    break;
                case "国庆节":
                    Intent intent = new Intent(WebDeActivity.this, MiandanActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
                case "休长假":
                    startActivity(new Intent(WebDeActivity.this, InviteFriendActivity.class));
                    break;
                case "个人中心":
                    startActivity(new Intent(WebDeActivity.this, MainActivity.class).putExtra("id", 3));
                    break;
                case "限时抢购":
                    // The new WebDeActivity gets only a "url" extra, so title and the other extras
                    // are null there.
                    startActivity(new Intent(WebDeActivity.this, WebDeActivity.class).putExtra("url", "http://api.shop.example/#/rush?user_id=" + loginInfo.getUser_id()));

                    break;
                case "首页":
                    startActivity(new Intent(WebDeActivity.this, MainActivity.class).putExtra("id", 0));
                    break;
                case "登录密码设置":

                    startActivity(new Intent(WebDeActivity.this, RegisterActivity.class).putExtra("type", "setpwd"));
                    break;

                default:
                    Intent intent1 = new Intent(activity, CommodityDetailsActivity.class);
                    intent1.putExtra("id", mgs);
                    startActivity(intent1);
                    break;
            }
        }

        @JavascriptInterface
        public void appWechatPay(String mgs) {
            LogUtils.d("===", " appWechatPay()被调用了");

            LogUtils.d("===", " appWechatPay()的参数：  " + mgs);
            try {
                WeChatPayInfo info = new Gson().fromJson(mgs, WeChatPayInfo.class);
                LogUtils.d("解析成功");
                LogUtils.json(info);
                wechatPay02(info);
            } catch (Exception e) {
                Log.d("===", e.getMessage().toString());
            }

        }

        /**
         * If WeChat is installed, builds a PayReq from the server-signed fields, with a fixed
         * package "Sign=WXPay" and the timestamp turned into a string. sendReq hands it to WeChat,
         * and the outcome comes back to onMessageEvent as an EventBus string.
         */
        private void wechatPay02(WeChatPayInfo weChatPayInfo) {
            boolean iswx = isWxAppInstalledAndSupported();
            if (iswx == false) {
                ToastUtil.show(WebDeActivity.this, "您还没有安装微信");
            } else {
                String appId = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(WebDeActivity.this, appId);
                api.registerApp(appId);
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = weChatPayInfo.getPartnerid();
                request.prepayId = weChatPayInfo.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = weChatPayInfo.getNoncestr();
                request.timeStamp = weChatPayInfo.getTimestamp() + "";
                request.sign = weChatPayInfo.getSign();
                api.sendReq(request);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the title-bar back button always closes the page. The hardware
        // Back key goes through onKeyDown first and can step back in page history. The page is
        // also removed from AppManager's tracking.
        AppManager.getAppManager().finishActivity(activity);
        finish();
    }

    public void share_wechat(String title, String description, String img_url) {
        ImageView share = (ImageView) findViewById(R.id.right_back);
        share.setImageResource(R.mipmap.ic_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThirdParties thirdParties = new ThirdParties();
                thirdParties.shareUrlToWx(activity, web_url + "&is_share=1", title, description, img_url);
            }
        });
    }

    /**
     * Asks home/get_share for the share data of url, and only shows the share button once that
     * succeeds. The link becomes share_url plus "?user_id=<user_id>&is_share=1", and the image
     * path is prefixed with the API host. On error, a toast shows the exception message.
     */
    public void toShare(String url, final String user_id) {
        PostRequest<HttpResult<WechatShareInfo>> requestCall = OkGo.<HttpResult<WechatShareInfo>>post("http://api.shop.example/index.php/app/index/run").tag(this)
                .params("api", "home/get_share", new boolean[0])
                .params("url", url, new boolean[0]);
        requestCall.execute(new JsonCallback<HttpResult<WechatShareInfo>>() {
            @Override
            public void onSuccess(final Response<HttpResult<WechatShareInfo>> response) {
                final ImageView share = (ImageView) findViewById(R.id.right_back);
                share.setImageResource(R.mipmap.ic_share);
                share.setVisibility(View.VISIBLE);
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThirdParties thirdParties = new ThirdParties();
                        thirdParties.shareUrlToWx(activity,
                                response.body().data.getShare_url() + "?user_id=" + user_id + "&is_share=1",
                                response.body().data.getShare_title(),
                                response.body().data.getShare_detail(),
                                "http://api.shop.example" + response.body().data.getShare_image()
                        );
                    }
                });

            }

            @Override
            public void onError(Response<HttpResult<WechatShareInfo>> response) {
                super.onError(response);
                ToastUtil.show(WebDeActivity.this, response.getException().getMessage());

            }
        });


    }
}
