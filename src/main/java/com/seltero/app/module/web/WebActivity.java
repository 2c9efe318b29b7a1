/*
 * Hosts a WebView in one of three modes chosen from intent extras. With no "id" and BaseURL equal
 * to "true", the "url" extra is rendered as HTML, and every http(s) navigation is first offered to
 * the Alipay SDK payment interceptor. With no "id" and any other BaseURL, a GoodInfo and a url are
 * read from a nested "bundle", and the page opens through AlibcTrade. With an "id", the url is
 * loaded directly and a throttled submit button posts that id to the server. The Alibc parameter
 * fields are filled lazily by showDetail and reused by showUrl.
 */
package com.seltero.app.module.web;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.ReceiveInfo;
import com.seltero.app.module.free.MineActivity;
import com.seltero.app.module.free.MyAddressActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.ToastUtil;
import com.seltero.app.wxapi.TradeCallback;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WebActivity extends BaseActivity {
    private WebView webView;
    private TextView title;
    private Button submit;
    private ImageView home;
    /**
     * Set only in bundle mode; the client installed by showUrl reads it when the success path is
     * reached.
     */
    private GoodInfo goodsInfo;
    private String url;
    /**
     * 阿里百川的相关参数
     */
    private AlibcTaokeParams alibcTaokeParams = null;
    /**
     * alibcShowParams and exParams are created on the first showDetail call and reused afterwards;
     * showUrl passes whatever values they hold at call time, which are null until showDetail has
     * run.
     */
    private AlibcShowParams alibcShowParams;
    private Map<String, String> exParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        // The toolbar back button routes through onBackPressed, so it behaves like the system back
        // key.
        findViewById(R.id.left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        init();

    }

    private void init() {
        webView = (WebView) findViewById(R.id.webView);
        webView.setVisibility(View.VISIBLE);
        WebSettings webSetting = webView.getSettings();
        // JavaScript and network images are on; built-in zoom controls are enabled while zoom
        // support itself is off.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(false);

        // The "id" extra selects the mode: without it, BaseURL decides between HTML mode and
        // bundle mode; with it, the activity uses submit mode.
        if (getIntent().getStringExtra("id") == null){
            // The null check comes first so a missing BaseURL falls through to bundle mode instead
            // of throwing; only the exact string "true" selects HTML mode.
            if (getIntent().getStringExtra("BaseURL") != null && getIntent().getStringExtra("BaseURL").equals("true")) {
                title = (TextView) findViewById(R.id.title);
                title.setText(getIntent().getExtras().getString("title"));
                Log.d("==", getIntent().getStringExtra("url"));
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every navigation is consumed (both branches return true), so the WebView
                        // never loads on its own. A scheme other than http(s) is dropped, and the
                        // "http" prefix test already covers https.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            // A new PayTask is built for every navigation; payInterceptorWithUrl
                            // returns true when it takes over the url.
                            PayTask alipay = new PayTask(WebActivity.this);
                            // 未被支付宝拦截的链接照常加载
                            if (!alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                                @Override
                                public void onPayResult(final H5PayResultModel result) {
                                    // The callback posts its WebView and Activity work to the UI
                                    // thread with runOnUiThread; an empty return url leaves the
                                    // current page in place.
                                    final String url = result.getReturnUrl();
                                    final String resultCode = result.getResultCode();
                                    if (!TextUtils.isEmpty(url)) {
                                        WebActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                view.loadUrl(url);
                                            }
                                        });
                                    }
                                    // For result code "9000" the activity shows a success toast,
                                    // sets result -1 (Activity.RESULT_OK) and finishes. This can
                                    // follow the return-url load queued just above.
                                    if (TextUtils.equals(resultCode, "9000")) {
                                        WebActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.show(WebActivity.this, "支付成功");
                                                Intent intent = new Intent();
                                                setResult(-1, intent);
                                                finish();
                                            }
                                        });
                                    }
                                }
                            })) {
                                view.loadUrl(url);
                            }
                            return true;
                        } else {
                            return true;
                        }
                    }
                });
                // With a null base URL the WebView uses about:blank as the base, and the "url"
                // extra is treated as HTML markup, not as an address.
                webView.loadDataWithBaseURL(null, getIntent().getStringExtra("url"), "text/html", "utf-8", null);
            } else {
                // Bundle mode requires the "bundle" extra to hold a Bundle with a serialized
                // "goodsInfo" and a "url" string.
                Bundle bundle = (Bundle) getIntent().getExtras().get("bundle");
                goodsInfo = (GoodInfo) bundle.getSerializable("goodsInfo");
                url = bundle.getString("url");
                showUrl(webView, url);
            }

        }else {
            // The submit and home controls are revealed only in submit mode; home opens
            // MineActivity.
            submit = (Button) findViewById(R.id.web_submit);
            submit.setVisibility(View.VISIBLE);
            home = (ImageView) findViewById(R.id.right_back);
            home.setVisibility(View.VISIBLE);
            home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(WebActivity.this, MineActivity.class));
                }
            });
            title = (TextView) findViewById(R.id.title);
            title.setText(getIntent().getExtras().getString("title"));
            // throttleFirst passes only the first click in each 5-second window. For example, taps
            // at 0 s, 2 s and 6 s send requests at 0 s and 6 s, so rapid taps do not post
            // duplicates.
            RxView.clicks(submit)
                    .throttleFirst(5, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            toSubmit(getIntent().getStringExtra("id"));
                        }
                    });
            // The url loads with no custom WebViewClient set in this mode.
            webView.loadUrl(getIntent().getExtras().getString("url"));
        }
    }

    public void showDetail(String ids) {
        // Opens the goods id natively through the "detail" business code; the client type is set
        // on every call, even when the show params already exist.
        AlibcDetailPage detailPage = new AlibcDetailPage(ids);
        if (alibcShowParams == null) {
            alibcShowParams = new AlibcShowParams(OpenType.Native);
        }
        alibcShowParams.setClientType("taobao_scheme");
        if (exParams == null) {
            exParams = new HashMap<String, String>();
            exParams.put("isv_code", "appisvcode");
            exParams.put("alibaba", "阿里巴巴");
        }
        if (alibcTaokeParams == null) {
            alibcTaokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "", "");
        }
        AlibcTrade.openByBizCode(this, detailPage, null, null, null, "detail", alibcShowParams, alibcTaokeParams, exParams, new TradeCallback());
    }

    public void showUrl(final WebView view, String url) {
        // openByUrl receives fresh clients. The custom client is installed afterwards, so it
        // replaces whatever client is on the view at that point.
        AlibcTrade.openByUrl(this, "", url, view, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, exParams, new TradeCallback());
        view.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // The success page is detected by substring, so query strings or hosts do not
                // affect the match.
                if (s.contains("/index.php/mobile/index/succ")) {
                    // A coupon_url of exactly "https:" or an is_expired of "1" takes the
                    // showDetail route and goes back. Any other coupon url is handed to another
                    // app's browser activity.
                    if (goodsInfo.getCoupon_url().equals("https:")){
                        showDetail(goodsInfo.getGoods_id());
                        onBackPressed();
                    }else {
                        if (goodsInfo.getIs_expired().equals("1")){
                            showDetail(goodsInfo.getGoods_id());
                            onBackPressed();
                        }else {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                // An explicit component in another package is targeted. If it
                                // cannot be started, startActivity throws, and the catch falls
                                // back to loading the coupon url in this WebView through showUrl.
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(Uri.parse(goodsInfo.getCoupon_url()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                onBackPressed();
                            } catch (Exception e) {
                                Log.d("===", "shouldOverrideUrlLoading: 11111");
                                // The fallback calls showUrl again, which installs a fresh client
                                // of this same kind on the view.
                                showUrl(webView, goodsInfo.getCoupon_url());
                            }
                        }
                    }

                }

                // Whatever branch ran above, the requested url is still loaded here, and the
                // navigation is consumed.
                webView.loadUrl(s);
                return true;
            }
        });
    }

    /**
     * Posts the id with the stored user's user_id and token. Tagging the request with the activity
     * lets it be cancelled by that tag.
     */
    public void toSubmit(String id){
        LoginInfo user = Allocation.getAllocation(this).getUser();
        OkGo.<HttpResult<ReceiveInfo>>post("http://api.app-server.example/index.php/app/index/run")
                .tag(this)
                .params("api","goodsPromote/md_goods_receive")
                .params("user_id",user.getUser_id())
                .params("token",user.getToken())
                .params("id",id)
                .execute(new JsonCallback<HttpResult<ReceiveInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<ReceiveInfo>> response) {
                        // The server message is always toasted before branching.
                        ToastUtil.show(WebActivity.this, response.body().msg);
                        // An exact match on the address-required message opens the address screen
                        // with category "3". Otherwise code 250 opens WebDeActivity with the
                        // returned url, and any other code goes back.
                        if (response.body().msg.equals("请先填写收货地址")){
                            startActivity(new Intent(WebActivity.this, MyAddressActivity.class).putExtra("category", "3"));
                        }else {
                            if (response.body().code == 250){
                                Intent intent = new Intent(WebActivity.this,WebDeActivity.class);
                                intent.putExtra("url",response.body().data.getUrl());
                                intent.putExtra("title","bibit商城");
                                startActivity(intent);
                            }else {
                                onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<ReceiveInfo>> response) {
                        super.onError(response);
                        // Shows the failed request's exception message as a toast.
                        ToastUtil.show(WebActivity.this, response.getException().getMessage());
                    }
                });
    }


}
