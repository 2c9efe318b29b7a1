/*
 * Sets either the login password (tag01 3, the default) or the payment password (tag01 4), chosen
 * by an intent extra. Text watchers on the two fields enable the button only when both are
 * non-empty and equal. The click then checks the minimum length for the mode and posts
 * "user/set_password" or "user/set_paypwd". On success the screen finishes and opens
 * FinishBgActivity with the same tag01 and a statusFinish of 1; only the payment path also saves
 * the new password into the stored user.
 */
package com.seltero.app.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

/**
 * 登录密码/支付密码设置
 */
public class PayPasswardSetActivity extends BaseActivity {

    /**
     * Mode from the intent: 3 selects the login password and 4 the payment password; title, hints,
     * length rules and request all branch on it.
     */
    private int tag01;
    private MineIncomeInfo data;
    private EditText reg_pwd;
    private EditText reg_npwd;
    private Button reg_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_paypassward_set);
        reg_pwd = (EditText) findViewById(R.id.reg_pwd);
        reg_npwd = (EditText) findViewById(R.id.reg_npwd);
        reg_button = (Button) findViewById(R.id.reg_button);
        // Falls back to 3, the login password mode, when the extra is missing.
        tag01 = getIntent().getIntExtra("tag01", 3);
        initView();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The title is set in onStart, so it is applied each time the screen becomes visible,
        // after onCreate has read tag01.
        setTitleBar();
    }

    private void setTitleBar() {
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        ImageView toolbar_left = (ImageView) findViewById(R.id.toolbar_left);

        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        if (tag01 == 3) toolbar_title.setText("登录密码");
        if (tag01 == 4) toolbar_title.setText("支付密码");
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        super.setStatusBar();
    }

    private void initView() {
        // Only login mode gets these hints, a 12-character cap and text-password input; payment
        // mode keeps what the layout defines.
        if (tag01 == 3) {
            reg_pwd.setHint("请输入以字母或数字符号组成的6~12位密码");
            reg_npwd.setHint("请再次输入密码");
            reg_pwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12) {//最多输入12个字符
            }});
            reg_npwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12) {
            }});
            reg_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            reg_npwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }


        reg_pwd.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the field's new text; the button is enabled only when both fields are
                // non-empty and match, and each watcher compares against the other field so
                // editing either side re-checks.
                if (StringUtils.isEmpty(s.toString()) || StringUtils.isEmpty(reg_npwd.getText().toString())
                        || !s.toString().equals(reg_npwd.getText().toString())) {
                    reg_button.setEnabled(false);
                } else reg_button.setEnabled(true);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        reg_npwd.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s.toString()) || StringUtils.isEmpty(reg_pwd.getText().toString())
                        || !s.toString().equals(reg_pwd.getText().toString())) {
                    reg_button.setEnabled(false);
                } else reg_button.setEnabled(true);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        reg_button.setOnClickListener(view -> {
            // The two lengths are compared per mode: login needs at least 6 characters (at most 12
            // by the filter) and payment at least 4, e.g. a 5-character login password is rejected
            // with a toast.
            int num1 = reg_pwd.getText().toString().length();
            int num2 = reg_npwd.getText().toString().length();
            if (tag01 == 3) {
                if (num1 != num2 || num1 < 6) {
                    ToastUtils.showShort("密码长度不一致或小于6位");
                    return;
                }
                getData2();
            } else if (tag01 == 4) {
                if (num1 != num2 || num1 < 4) {
                    ToastUtils.showShort("支付密码长度不一致或小于4位");
                    return;
                }
                getData();
            }
            // Shown after a request is sent; each request's callbacks dismiss it.
            showLoadDialog();
        });
    }

    public void getData() {

        // This user object is updated with the new payment password on success and written back
        // through setUser.
        LoginInfo user = Allocation.getAllocation(getContext()).getUser();
        OkGo.<HttpResult<String>>post("https://api.shop.example/index.php/app/index/run")
                .params("api", "user/set_paypwd")//接口命名
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("paypwd", reg_pwd.getText().toString())
                .params("confirm_paypwd", reg_npwd.getText().toString())
                .execute(new JsonCallback<HttpResult<String>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {

                        dismisLoadDialog();
                        user.setPaypwd(reg_pwd.getText().toString());
                        Allocation.getAllocation(getContext()).setUser(user);
                        // The form closes first, then the finish screen opens with tag01 4 and
                        // statusFinish 1.
                        finish();
                        Intent intent = new Intent(getContext(), FinishBgActivity.class).putExtra("tag01", 4);
                        intent.putExtra("statusFinish", 1);
                        startActivity(intent);

                    }

                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        // On failure the form stays open and the request exception's message is
                        // shown.
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }


    /**
     * Login password request; unlike getData it does not update the stored user locally.
     */
    public void getData2() {

        Allocation.getAllocation(getContext()).getUser();
        OkGo.<HttpResult<String>>post("https://api.shop.example/index.php/app/index/run")
                .params("api", "user/set_password")//接口命名
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("password", reg_pwd.getText().toString())
                .params("confirm_password", reg_npwd.getText().toString())
                .execute(new JsonCallback<HttpResult<String>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        dismisLoadDialog();
                        finish();
                        // Same finish flow as the payment path but with tag01 3.
                        Intent intent = new Intent(getContext(), FinishBgActivity.class).putExtra("tag01", 3);
                        intent.putExtra("statusFinish", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }

}
