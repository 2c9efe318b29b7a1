/*
 * Screen with modes chosen by the tag01 extra. In mode 1 it finishes a registration: it posts the
 * caller's phone, SMS code and area code together with an optional invitation code, stores the
 * returned user, posts an EventBus string and finishes. In modes 2 to 4 it checks the stored
 * user's mobile by SMS. A link sends the code and starts a 60-second countdown, and the server
 * check then leads to the change-leader screen (2) or the pay-password screen (3, 4). With any
 * other value neither init method runs, so the button gets no click handler.
 */
package com.seltero.app.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.MineIncomeInfo;
import com.seltero.app.module.mine.PayPasswardSetActivity;
import com.seltero.app.module.mine.myfriend.changeleader.ChangeLeaderActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.Rx2Timer;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BindInviteCodeActivity extends BaseActivity {

    /**
     * Single endpoint for every request on this screen; the api parameter selects the operation.
     */
    private static final String BASE_URL = "https://api.example/index.php/app/index/run";

    private TextView login_phone;
    private Button login_button;
    /**
     * The registration data from here to area_code is handed in by the caller, read only in mode 1
     * and passed unchanged to toRegister.
     */
    private String login_phone1;
    private String login_code;
    private String area_code;
    private MineIncomeInfo data;
    /**
     * Mode from the launching intent: 1 registration, 2 change-leader check, 3 and 4 pay-password
     * check; it is also forwarded to the next screen.
     */
    private int tag01;
    private TextView tv_bind_comn_phone;
    private TextView tv_bind_comn_vertify_code;
    private EditText et_bind_comn_vertify_code;
    private LinearLayout rl_bind_comn_vertify_code;
    private TextView tv_bind_comn_title;
    /**
     * Countdown started after a code is sent, kept so onDestroy can stop it.
     */
    private Rx2Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_comn);
        login_phone =  findViewById(R.id.loginPhone);
        tv_bind_comn_title = findViewById(R.id.tv_bind_comn_title);
        login_button =  findViewById(R.id.loginButton);
        rl_bind_comn_vertify_code = findViewById(R.id.rl_bind_comn_vertify_code);
        tv_bind_comn_phone = findViewById(R.id.tv_bind_comn_phone);
        tv_bind_comn_vertify_code = findViewById(R.id.tv_bind_comn_vertify_code);
        et_bind_comn_vertify_code = findViewById(R.id.et_bind_comn_vertify_code);
        setTitleBar();
        // Defaults to 1 when the extra is absent, so callers that omit it get the registration
        // mode.
        tag01 = getIntent().getIntExtra("tag01",1);
        if (tag01==1){
            initView01();
            // These extras are read after the listeners are set, which works because they are only
            // used once the button is clicked.
            login_phone1 = getIntent().getStringExtra("login_phone");
            login_code = getIntent().getStringExtra("login_code");
            area_code = getIntent().getStringExtra("area_code");
        }else if (tag01==2||tag01==3||tag01 ==4){
            initView02();
        }
    }
    private void initView01() {
        // Mode 1 hides the phone label and the code row, leaving only the invitation code field.
        tv_bind_comn_phone.setVisibility(View.GONE);
        rl_bind_comn_vertify_code.setVisibility(View.GONE);
        //输入时被调用
        login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so the button reads skip; a click still
                // calls getData01, which then sends that text as q_uid.
                if (StringUtils.isTrimEmpty(s.toString())){
                    login_button.setText("跳过");
                }else {
                    login_button.setText("提交");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        login_button.setOnClickListener(view -> {
            getData01();
        });
    }
    private void initView02() {
        // Modes 2 to 4 hide the input field and show the masked phone and the code row instead.
        login_phone.setVisibility(View.GONE);
        tv_bind_comn_title.setText("为了账号安全，需要您的手机号进行验证");
        login_button.setText("下一步");
        LoginInfo user = Allocation.getAllocation(getContext()).getUser();
        String mobile = user.getMobile();
        // Masks the middle digits of an 11-digit number, for example 13812345678 shows as
        // 138****5678; substring(7) keeps everything from the eighth character on.
        tv_bind_comn_phone.setText(mobile.substring(0,3)+"****"+mobile.substring(7));
        tv_bind_comn_vertify_code.setOnClickListener(view -> {
            toCode(mobile,tv_bind_comn_vertify_code);
        });
        login_button.setOnClickListener(view -> {
            // Only a minimum length of four is checked here; the server decides whether the code
            // is right.
            if (et_bind_comn_vertify_code.getText().toString().length()<4){
                ToastUtils.showShort("验证码位数不对");
            }else {
                getData02(mobile);
            }
        });
    }
    /**
     * 设置标题
     */
    private void setTitleBar() {
        TextView textView = findViewById(R.id.toolbar_title);
        ImageView ivLeft = findViewById(R.id.toolbar_left);
        textView.setTextColor(getContext().getResources().getColor(R.color.black_333));
        ivLeft.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
    }
    //透明状态栏
    protected void setStatusBar() {

        // The translucent status bar is applied before the base class runs its own setStatusBar.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        super.setStatusBar();
    }

    public void getData01() {
        String yaoqingma = login_phone.getText().toString();
        Allocation.getAllocation(getContext()).getUser();
        // The typed text goes out as q_uid, so skipping sends whatever was in the field.
        toRegister(login_phone1, login_code, yaoqingma, area_code);
    }

    public void toRegister(String phone, String mobile_code, String q_uid, String area_code) {
        OkGo.<HttpResult<LoginInfo>>post(BASE_URL)
                .params("api", "wxPub/reg")
                .params("mobile", phone)
                .params("mobile_code", mobile_code)
                .params("q_uid", q_uid)
                .params("area_code", area_code)
                .execute(new JsonCallback<HttpResult<LoginInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<LoginInfo>> response) {
                        // Stores the returned user as the current login, which the push receiver
                        // and other screens later read back through Allocation.
                        Allocation.getAllocation(getContext()).setUser(response.body().data);
                        //把登录成功放到eventBus里
                        EventBus.getDefault().post("结束页面LoginActivity");
                        finish();
                    }

                    @Override
                    public void onError(Response<HttpResult<LoginInfo>> response) {
                        super.onError(response);
                        // Only a toast is shown, and the screen stays open so the user can try
                        // again.
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }
    public void getData02(String mobile) {
        OkGo.<HttpResult<String>>post(BASE_URL)
                .params("api", "wxPub/check_mobile_code")
                .params("mobile", mobile)
                .params("mobile_code", et_bind_comn_vertify_code.getText().toString())
                .execute(new JsonCallback<HttpResult<String>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        dismisLoadDialog();
                        ToastUtils.showShort(response.body().msg);
                        // tag01 is forwarded so the next screen knows which flow started it.
                        if (tag01==2){
                            startActivity(new Intent(getContext(), ChangeLeaderActivity.class).putExtra("tag01", tag01));
                        }else if (tag01==3||tag01==4){
                            startActivity(new Intent(getContext(), PayPasswardSetActivity.class).putExtra("tag01", tag01));
                        }
                        // Finishing after a successful check means Back does not return to the
                        // verification step.
                        finish();
                    }

                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }
    public void toCode(String phone, TextView tv) {
        OkGo.<HttpResult<String>>post(BASE_URL)
                .params("api", "wxPub/sendValidateCode")
                .params("mobile", phone)
                .execute(new JsonCallback<HttpResult<String>>() {

                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        ToastUtils.showShort(response.body().msg);
                        // The server message is shown whatever the status, but the countdown
                        // starts only on HTTP 200.
                        if (response.code() == 200) {
                            // With no initial delay, a one-second period and take(60), the label
                            // is refreshed 60 times, one second apart, with the value Rx2Timer
                            // emits. The link stays unclickable meanwhile, so no second code can
                            // be requested during the countdown.
                            timer = Rx2Timer.builder().initialDelay(0)
                                    .period(1)
                                    .take(60)
                                    .unit(TimeUnit.SECONDS)
                                    .onEmit(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long al) throws Exception {
                                            tv.setTextColor(getContext().getResources().getColor(R.color.black_999));
                                            tv.setBackground(getContext().getResources().getDrawable(R.drawable.shape_grayddd_r5));
                                            tv.setText(al.toString() + "s");
                                            tv.setClickable(false);
                                            tv.setTextColor(getContext().getResources().getColor(R.color.black_999));

                                        }
                                    })
                                    .onComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            // When the 60 ticks end, the link gets its active
                                            // colours back and becomes clickable for a resend.
                                            tv.setTextColor(getContext().getResources().getColor(R.color.white));
                                            tv.setBackground(getContext().getResources().getDrawable(R.drawable.shape_orange_724_r5));
                                            tv.setText("重新发送");
                                            tv.setClickable(true);
                                        }
                                    }).build().start();
                            //倒计时
                        }
                    }
                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        super.onError(response);
                        // Unlike the other error handlers, this shows the exception's toString,
                        // which includes its class name.
                        ToastUtils.showShort(response.getException().toString());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if no code was ever sent; otherwise stopping it keeps the countdown from
        // updating this screen's views after destruction.
        if (timer != null) {
            timer.stop();
        }
    }
}
