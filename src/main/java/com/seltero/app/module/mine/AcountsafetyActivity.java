/*
 * Shows the signed-in user's account security page: a masked phone number, the linked ali_name
 * account, the WeChat binding, and entries for the login and payment passwords. onCreate reads the
 * cached LoginInfo from Allocation, registers with EventBus and then calls initView, which fills
 * the rows and wires each click. Binding WeChat sends a SendAuth request, and the outcome returns
 * only as an EventBus string that makes initWechatBindView reload the user and show the avatar and
 * nickname. Binding ali_name goes through BindActivity with request code 1, and onActivityResult
 * shows the returned text.
 */
package com.seltero.app.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.login.BindInviteCodeActivity;
import com.seltero.app.ownView.CircleImageView;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;
import com.seltero.app.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcountsafetyActivity extends BaseActivity {
    private CircleImageView set_avatar;
    private ImageView toolbar_left;
    private TextView set_phone;
    private TextView set_alipay;
    private LinearLayout set_zfb;
    private LinearLayout set_wx;
    private TextView set_wehcat;
    private TextView set_zfmm;
    private TextView set_mm;
    private LinearLayout set_sjh;
    private LoginInfo loginInfo;
    private TextView toolbar_title;
    /**
     * Created lazily on the first WeChat click while unbound, then reused for later clicks.
     */
    IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_acountsafety);
        set_sjh = findViewById(R.id.set_sjh);
        set_wehcat = findViewById(R.id.set_wehcat);
        set_mm = findViewById(R.id.set_mm);
        set_wx = findViewById(R.id.set_wx);
        set_zfb = findViewById(R.id.set_zfb);
        set_zfmm = findViewById(R.id.set_zfmm);
        set_alipay = findViewById(R.id.set_alipay);
        set_phone = findViewById(R.id.set_phone);
        set_avatar = findViewById(R.id.set_avatar);
        toolbar_left = findViewById(com.sahooz.library.R.id.toolbar_left);
        toolbar_title = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        // Must be read before initView, which dereferences loginInfo straight away.
        loginInfo = Allocation.getAllocation(getContext()).getUser();
        // Registration lets onMessageEvent receive the binding string; it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.gray_f5f), 0);
        StatusBarUtil.setLightMode(this);
    }

    public void initView() {
        toolbar_title.setText("账户安全");
        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));

        // Keeps the first three and the trailing characters, e.g. "13812345678" becomes
        // "138****5678"; the mobile needs at least seven characters or substring throws.
        String phone = loginInfo.getMobile().substring(0, 3) + "****" + loginInfo.getMobile().substring(7);
        set_phone.setText(phone);
        // The value "0" means nothing is bound, so the row keeps its layout text; any other value
        // is shown through MyUtil.encodePaypal.
        if (!"0".equals(loginInfo.getAli_name())) {
            set_alipay.setText(MyUtil.encodePaypal(loginInfo.getAli_name()));
        }
        // A non-empty openid counts as already bound, so the avatar and nickname replace the
        // default row.
        if(!StringUtils.isEmpty(loginInfo.getWx_openid())){
            initWechatBindView();
        }

        //手机号码
        set_sjh.setOnClickListener(v -> {
            ToastUtil.show(getContext(),"手机号码修改，请联系客服~");
        });

        //微信
        set_wx.setOnClickListener(v ->
        {
            //只可绑定时，不能在此处解绑。
            if(StringUtils.isEmpty(loginInfo.getWx_openid())){
                // The same decision as in onCreate is re-made on each click from loginInfo, so a
                // binding that refreshed loginInfo switches the click to the refusal toast.
                if (wxapi == null) {
                    wxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
                }
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtil.show(getContext(), "没有安装微信");
                    return;
                }
                // The app is registered before the auth request is sent; a missing WeChat app
                // returns early and sends nothing.
                wxapi.registerApp("YOUR_WECHAT_APP_ID");

                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "com.demo.example";
                wxapi.sendReq(req);
            }else {
                ToastUtil.show(getContext(),"如需修改绑定的微信账号，请与客服联系");
            }
        });

        //支付宝
        set_zfb.setOnClickListener(v ->
        {
            //只可绑定时，不能在此处解绑。
            if(!"0".equals(loginInfo.getAli_name())){
                ToastUtil.show(getContext(), "如需修改绑定的支付宝账号，请与客服联系");
            }else{
                Intent intent = new Intent(getContext(), BindActivity.class);
                intent.putExtra("category", "ali_name");
                // Request code 1 is the branch in onActivityResult that shows BindActivity's
                // "result" extra.
                startActivityForResult(intent, 1);
            }
        });

        //登录密码
        set_mm.setOnClickListener(v ->
        {
            // tag01 3 with type "setpwd" opens the login-password flow; the payment-password row
            // below sends tag01 4 with no type.
            Intent intent = new Intent(getContext(), BindInviteCodeActivity.class).putExtra("tag01", 3);
            intent.putExtra("type","setpwd");
            startActivity(intent);
        });


        //支付密码
        set_zfmm.setOnClickListener(v -> startActivity(new Intent(getContext(), BindInviteCodeActivity.class).putExtra("tag01", 4)));
    }


    /**
     * Code 1 reloads the user and shows the bound account; code 2 re-masks the phone from the
     * cached user the same way initView does.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (requestCode == 1) {
            if (data == null) return;
            // Reloaded so the ali_name click sees the new binding and refuses a second one.
            loginInfo = Allocation.getAllocation(getContext()).getUser();
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            set_alipay.setText(result);
        }
        else if(requestCode == 2)
        {
            String phone = Allocation.getAllocation(getContext()).getUser().getMobile();
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
            set_phone.setText(phone);
        }
    }

    /**
     * Delivered on the main thread, so the view updates in initWechatBindView may run directly;
     * only the exact string "微信绑定" triggers them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("微信绑定")) {
            //微信绑定成功后此处接收到EventBus信息
            initWechatBindView();
        }
    }

    /**
     * Reloads the user first, since the openid, head picture and nickname change after binding.
     */
    private void initWechatBindView() {
        loginInfo = Allocation.getAllocation(getContext()).getUser();
        String headIcon = "";

        // A head picture is used as is when it is an http URL or lacks "public"; e.g.
        // "/public/a.jpg" gets the site host prefixed.
        if(Util.isHttpUrl(loginInfo.getWx_head_pic()) || !loginInfo.getWx_head_pic().contains("public")){
            headIcon = loginInfo.getWx_head_pic();
        }
        else{
            headIcon = "http://app.example" + loginInfo.getWx_head_pic();
        }
        set_avatar.setVisibility(View.VISIBLE);
        Glide
                .with(AcountsafetyActivity.this)
                .load(headIcon)
                .centerCrop()
                .placeholder(R.mipmap.ic_mine_avatar)
                .error(R.mipmap.ic_mine_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(set_avatar);
        // Removes all compound drawables from the WeChat text before the nickname replaces it.
        set_wehcat.setCompoundDrawables(null, null, null, null);
        set_wehcat.setText(loginInfo.getNickname());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
