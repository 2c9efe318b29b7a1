/*
 * Runs a screen that withdraws one balance category to the user's bound payout account. onCreate
 * reads the category, builds the account and name section from the stored user, and requests the
 * withdrawable balance; the amount field cannot take focus until that balance arrives. The submit
 * button checks binding, real name, amount and whether a pay password exists, then opens a bottom
 * pay-password popup. Its keypad or its auto-finish listener calls getDataWithdrawal, which
 * RSA-encrypts two query strings and posts them. The response code then decides between an inline
 * error, a blocking notice, or the finish screen; quickPopup, tv_paypassward_hint and withdrawing
 * are shared between these steps.
 */
package com.seltero.app.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.WithdrawInfo;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.Keyboard;
import com.seltero.app.ownView.PayEditText;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.RSAUtils02;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.Map;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Module : 提现
 * Description : 提现
 */
public class ToWithdrawalActivity extends BaseActivity {
    /**
     * Twelve keypad labels for positions 0 to 11. onKeyClick reads position 9 as delete and 11 as
     * done, so reordering this array changes what each key does.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};
    private TextView tv_towithdrawal_type;
    private TextView tv_towithdrawal_account;
    private TextView tv_towithdrawal_name_n;
    private TextView tv_towithdrawal_name_n02;
    private EditText et_towithdrawal_name02;
    private LinearLayout ll_towithdrawal_nameparent;
    private TextView tv_towithdrawal_name;
    private TextView tv_towithdrawal_all;
    private WithdrawInfo withdrawInfo;
    private TextView tv_towithdrawal_submit;
    /**
     * Defaults to 2 and is replaced from the "category" extra. It picks the title in initView and
     * is sent as "type" to the balance request and inside sign_2.
     */
    private int category = 2;
    /**
     * Balance string from the server. It stays null until getDataBanlance succeeds, which is why
     * submit checks it for empty and the "all" button may copy null.
     */
    private String user_money;
    /**
     * Password popup built by payDialog. The withdrawal response handler reads its content view,
     * which works because getDataWithdrawal is only reached from listeners inside this popup.
     */
    private QuickPopup quickPopup;
    private TextView tv_paypassward_hint;
    /**
     * Holds the data field of the last successful withdrawal response.
     */
    private String data;
    /**
     * Set before the withdrawal post and cleared in both onSuccess and onError. It stops a second
     * post while one is in flight, for example when the done key and the input-finished listener
     * both fire for the same password.
     */
    private boolean withdrawing;
    /**
     * 1已绑定支付宝，有姓名，需补全最后一字 2已绑定支付宝，无姓名，需填写完整姓名 3未绑定支付宝
     */
    private int payStatus = 1;
    private TextView tv_towithdrawal_hint;
    private EditText et_towithdrawal_name;
    private EditText et_towithdrawal_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_towhthdrawal);
        tv_towithdrawal_type = findViewById(R.id.tv_towithdrawal_type);
        tv_towithdrawal_account = findViewById(R.id.tv_towithdrawal_account);
        tv_towithdrawal_all = findViewById(R.id.tv_towithdrawal_all);
        tv_towithdrawal_submit = findViewById(R.id.tv_towithdrawal_submit);
        tv_towithdrawal_name_n02 = findViewById(R.id.tv_towithdrawal_name_n02);
        et_towithdrawal_name02 = findViewById(R.id.et_towithdrawal_name02);
        ll_towithdrawal_nameparent = findViewById(R.id.ll_towithdrawal_nameparent);
        tv_towithdrawal_name = findViewById(R.id.tv_towithdrawal_name);
        tv_towithdrawal_hint = findViewById(R.id.tv_towithdrawal_hint);
        et_towithdrawal_num = findViewById(R.id.et_towithdrawal_num);
        // A missing extra keeps category 2.
        category = getIntent().getIntExtra("category", 2);
        setTitleBar();
        initView();
        // The load dialog shown here is dismissed by either callback of getDataBanlance.
        showLoadDialog();
        getDataBanlance();
    }

    /**
     * For Test
     */
    private void testData(){
        // Generates a 1024-bit key pair, encrypts a sample with the embedded key and builds a
        // sample sign_2. The results only go to the log, and any exception is printed rather than
        // thrown.
        try {
            Map<String,String> map=RSAUtils02.createKeys(1024);
            String publicKey=map.get("publicKey");
            String privateKey=map.get("privateKey");
            String xxxxx=RSAUtils02.publicEncrypt("123",RSAUtils02.getPublicKey(publickery));
            String str1 = getsign2("", category + "", "", "支付宝");
            Log.d(TAG, "testData: jlk");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Base64 key text with embedded newlines; both sign builders parse it through
     * RSAUtils02.getPublicKey before encrypting.
     */
    String publickery="MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgFLQiS6ehRKTk8bFWGuanCK4W26p\n" +
            "jEXR2VpqsTWAoCideTXhtiM3zWr9qQxY2v0LWPBDeOniwKGG2nIq1NQlvfIZGozX\n" +
            "YMiuuINn9PXCtVIe1j4oUibR9AHtrIAGepF/3DJV877xnqfCbH8V9os95vUXZG6K\n" +
            "L7BXcz+9Isibe96DAgMBAAE=\n";
    /**
     * Joins four pairs with "&" and adds no trailing separator, then encrypts the string with the
     * embedded key. Example: user 7, token t, money 10 and password 123456 give
     * "user_id=7&token=t&money=10&paypwd=123456". Any failure is logged and the method returns "",
     * so the request still goes out with an empty sign_1.
     */
    public String getsign1(String user_id ,String token ,String money ,String paypwd) {
        try {
            String str1 = "user_id=" + user_id+ "&";
            String str2 = "token=" + token+ "&";
            String str3 = "money=" + money+ "&";
            String str4 = "paypwd=" + paypwd;
            String strurl=str1+str2+str3+str4;
            String xxxxx = RSAUtils02.publicEncrypt(strurl, RSAUtils02.getPublicKey(publickery));
            return xxxxx;

        } catch (Exception e) {
            Log.d(TAG, "getsign1: "+e.getMessage());
            return "";
        }
    }
    /**
     * Same scheme as getsign1, except that every pair, including the last, ends with "&". Example:
     * "realname=A&type=2&bank_card=x&bank_name=…&". Values are concatenated as they are, and on
     * failure it returns "".
     */
    public String getsign2(String realname,String type,String bank_card,String bank_name) {
        try {
            String str1 = "realname=" +realname+ "&";
            String str2 = "type=" + type+ "&";
            String str3 = "bank_card=" + bank_card+ "&";
            String str4 = "bank_name=" + bank_name+ "&";
            String strurl=str1+str2+str3+str4;
            String xxxxx = RSAUtils02.publicEncrypt(strurl, RSAUtils02.getPublicKey(publickery));
            return xxxxx;

        } catch (Exception e) {
            Log.d(TAG, "getsign1: "+e.getMessage());
            return "";
        }
    }

    private void initView() {
        // Category 2, 3 and 4 each set their own label, and only 3 and 4 replace the hint with the
        // manual-review notice. Any other value keeps the layout's default text.
        if (category == 2) {
            tv_towithdrawal_type.setText("bibit省家收益");
        } else if (category == 3) {
            tv_towithdrawal_type.setText("bibit商城收益");
            tv_towithdrawal_hint.setText("温馨提示\n" +
                    "所有提现申请将进行人工审核，工作日T+1到账，敬请留意");
        } else if (category == 4) {
            tv_towithdrawal_type.setText("bibit商城补贴");
            tv_towithdrawal_hint.setText("温馨提示\n" +
                    "所有提现申请将进行人工审核，工作日T+1到账，敬请留意");
        }
        // Sets payStatus and the name input before the submit listener is installed; that listener
        // reads both.
        initPayStatusView();
        // The amount field stays unfocusable until the balance request succeeds and onSuccess
        // turns focus back on, so no amount can be typed before a balance is known.
        et_towithdrawal_num.setFocusable(false);
        et_towithdrawal_num.setFocusableInTouchMode(false);
        et_towithdrawal_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Tstr = s.toString();
                boolean empty = StringUtils.isEmpty(Tstr);
                // A leading "." gets a "0" put in front of it with the cursor after the dot, so
                // ".5" becomes "0.5". The setText call runs this watcher again, but the new text
                // starts with "0", so it does not loop.
                if (Tstr.startsWith(".")) {
                    et_towithdrawal_num.setText("0" + Tstr);
                    et_towithdrawal_num.setSelection(2);
                }
                // Submit is enabled only while the amount text is non-empty, so clearing the field
                // disables it again.
                if (empty) {
                    tv_towithdrawal_submit.setEnabled(false);
                } else {
                    tv_towithdrawal_submit.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Copies the whole balance into the amount field and puts the cursor at the end. If
        // user_money is still null, the field is cleared instead and the watcher disables submit.
        tv_towithdrawal_all.setOnClickListener(view -> {
            et_towithdrawal_num.setText(user_money);
            if (!StringUtils.isEmpty(user_money))
                et_towithdrawal_num.setSelection(user_money.length());
        });
        initSubmitView();
    }

    private void initSubmitView() {
        // Each check shows a toast and returns on the first failure. The order is: bound account,
        // name filled, name matches, balance present, amount within balance, pay password set.
        tv_towithdrawal_submit.setOnClickListener(v -> {
            if (payStatus == 3) {
                ToastUtil.show(getContext(), "请绑定支付宝");
                return;
            }
            if (StringUtils.isEmpty(et_towithdrawal_name02.getText().toString())) {
                ToastUtil.show(getContext(), "请填写真实姓名");
                return;
            }
            // The name checks below compare against the user record stored by Allocation.
            LoginInfo user = Allocation.getAllocation(getContext()).getUser();
            if (payStatus == 1) {
                // For status 1 the user types only the last character. The check rebuilds the name
                // from the stored name minus its last character plus the typed one: stored "ABC"
                // with "C" typed gives "AB"+"C", which matches.
                if (!(user.getReal_name().substring(0, user.getReal_name().length() - 1) + et_towithdrawal_name02.getText().toString()).equals(user.getReal_name())) {
                    ToastUtil.show(getContext(), "真实姓名错误，请重新填写");
                    return;
                }
            }
            if (StringUtils.isEmpty(user_money)) {
                ToastUtil.show(getContext(), "可提取余额为0");
                return;
            }
            // Compares as numbers, not strings: an amount of "50.5" against a balance of "50" is
            // rejected.
            if (Double.valueOf(et_towithdrawal_num.getText().toString()) > Double.valueOf(user_money)) {
                ToastUtil.show(getContext(), "余额不够请重新填写");
                return;
            }
            // Without a stored pay password the withdrawal stops here, and the hint popup sends
            // the user to phone verification with request code 2.
            if (StringUtils.isEmpty(user.getPaypwd())) {
                showPayPasswardHintDialog("您尚未设置支付密码", "提现需设置支付密码，请先设置", "立即设置");
                return;
            }
            payDialog();
        });
    }

    /**
     * Shows a bottom popup; the flag passed with each click closes it on tap. The close button
     * does nothing else, and the set button starts PhoneVerifyActivity with request code 2, which
     * onActivityResult ignores. The texts are set after show(), and the popup is returned so
     * callers can hide the set button.
     */
    private QuickPopup showPayPasswardHintDialog(String title, String content, String buttonConetent) {
        QuickPopup quickPopup = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_paypassward_hint)
                .config(new QuickPopupConfig().gravity(Gravity.BOTTOM)
                        .outSideTouchable(false)
                        .outSideDismiss(true)
                        .blurBackground(false)
                        .withClick(R.id.tv_dialog_paypassward_close, view -> {
                        }, true)
                        .withClick(R.id.tv_dialog_paypassward_set, view -> {
                            Intent intent = new Intent(getContext(), PhoneVerifyActivity.class);
                            startActivityForResult(intent, 2);
                        }, true)
                ).show();
        TextView tv_dialog_paypassward_title = quickPopup.findViewById(R.id.tv_dialog_paypassward_title);
        TextView tv_dialog_paypassward_content = quickPopup.findViewById(R.id.tv_dialog_paypassward_content);
        TextView tv_dialog_paypassward_set = quickPopup.findViewById(R.id.tv_dialog_paypassward_set);
        tv_dialog_paypassward_title.setText(title);
        tv_dialog_paypassward_content.setText(content);
        tv_dialog_paypassward_set.setText(buttonConetent);
        return quickPopup;

    }

    private void initPayStatusView() {
        // Status comes from the stored user: an ali_name of "0" means no account (3). Otherwise a
        // real name that is not "0" and not blank gives 1, and anything else gives 2.
        LoginInfo user = Allocation.getAllocation(getContext()).getUser();
        String ali_name = user.getAli_name();
        if (!"0".equals(ali_name)) {
            //有支付宝
            tv_towithdrawal_account.setCompoundDrawables(null, null, null, null);
            tv_towithdrawal_account.setTextColor(getResources().getColor(R.color.black_333));
            encode("2468013579@example.com");
            encode("246@example.com");
            encode("24@example.com");
            encode("2@example.com");
            // The bound account is shown masked through MyUtil.encodePaypal; the click listener is
            // removed so a bound account no longer opens BindActivity.
            tv_towithdrawal_account.setText(MyUtil.encodePaypal(ali_name));
            tv_towithdrawal_account.setOnClickListener(null);
            if (!"0".equals(user.getReal_name()) && !StringUtils.isTrimEmpty(user.getReal_name())) {
                //有姓名
                payStatus = 1;
                tv_towithdrawal_name.setVisibility(View.GONE);
                ll_towithdrawal_nameparent.setVisibility(View.VISIBLE);
                tv_towithdrawal_name_n02.setVisibility(View.VISIBLE);
                et_towithdrawal_name02.setHint("请补全完整姓名");
                // Status 1 allows only one character, the missing last character of the name.
                et_towithdrawal_name02.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1) {}});
                if (!StringUtils.isEmpty(user.getReal_name())) {
                    // Shows the stored name with its last character replaced by "*"; the user
                    // types that character.
                    tv_towithdrawal_name_n02.setText(user.getReal_name().substring(0, user.getReal_name().length() - 1) + "*");
                }
            } else {
                //无姓名
                payStatus = 2;
                tv_towithdrawal_name.setVisibility(View.GONE);
                ll_towithdrawal_nameparent.setVisibility(View.VISIBLE);
                tv_towithdrawal_name_n02.setVisibility(View.GONE);
                et_towithdrawal_name02.setHint("请填写真实姓名");
                // Status 2 takes the full name, up to 20 characters; after a successful withdrawal
                // it is saved to the user record.
                et_towithdrawal_name02.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20) {}});
            }
        } else {
            //无支付宝
            payStatus = 3;
            tv_towithdrawal_account.setText("未绑定支付宝");
            tv_towithdrawal_account.setTextColor(getResources().getColor(R.color.black_999));
            tv_towithdrawal_name.setVisibility(View.VISIBLE);
            ll_towithdrawal_nameparent.setVisibility(View.GONE);
            tv_towithdrawal_name_n02.setVisibility(View.GONE);
            // Both the name row and the account text open BindActivity with request code 1.
            // onActivityResult handles that code and rebuilds this section.
            tv_towithdrawal_name.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), BindActivity.class);
                intent.putExtra("category", "ali_name");
                startActivityForResult(intent, 1);
            });
            tv_towithdrawal_account.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), BindActivity.class);
                intent.putExtra("category", "ali_name");
                startActivityForResult(intent, 1);
            });
        }
    }

    private String encode(String content) {
        String account = "";
        if (RegexUtils.isEmail(content)) {
            String address = content.substring(0, content.indexOf("@"));
            String email = content.substring(content.indexOf("@"));
            //长度大于2
            if (address.length() > 2) {
                String startString2 = MyUtil.getStarString2(address, 1, 1);
                Log.d(TAG, "encode: " + startString2);
                address = startString2+email;
                Log.d(TAG, "encode: " + address);
            } else if (address.length() == 2) {
                address = "**" + email;
            } else if (address.length() == 1) {
                address = "*" + email;
            }
            return address;
        } else if (RegexUtils.isMobileSimple(content)) {
            return content.substring(0, 3) + "****" + content.substring(7);
        }
        return account;
    }

    private void setTitleBar() {
        TextView tvTitle = findViewById(R.id.toolbar_title);
        ImageView toolbar_left = findViewById(R.id.toolbar_left);
        // The back arrow closes this screen without a result.
        toolbar_left.setOnClickListener(v -> finish());
        tvTitle.setTextColor(this.getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(this.getDrawable(R.mipmap.ic_left_black));
        toolbar_left.setPadding(0, 0, 15, 0);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Sets a gray status bar with dark icons (light mode) to match the title bar colors.
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.gray_eee), 0);
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        StatusBarUtil.setLightMode(this);
    }


    /**
     * Posts api withdrawals/get_income with the stored token, the user id and type=category.
     * Success stores the info and balance, shows the balance as the amount hint and makes the
     * field focusable. On error the load dialog closes and the exception message is shown, but the
     * field stays unfocusable.
     */
    public void getDataBanlance() {
        OkGo.<HttpResult<WithdrawInfo>>post("https://app.example/index.php/app/index/run")
                .params("api", "withdrawals/get_income")
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("type", category)
                .execute(new JsonCallback<HttpResult<WithdrawInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<WithdrawInfo>> response) {
                        withdrawInfo = response.body().data;
                        user_money = withdrawInfo.getUser_money();
                        et_towithdrawal_num.setHint("当前余额" + user_money);
                        et_towithdrawal_num.setFocusable(true);
                        et_towithdrawal_num.setFocusableInTouchMode(true);
                        dismisLoadDialog();
                    }

                    @Override
                    public void onError(Response<HttpResult<WithdrawInfo>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }

    /**
     * Posts api withdrawals/withdraw. Only token and user_id go in plain form; the amount,
     * password, name, category and account travel inside the two encrypted sign values.
     */
    public void getDataWithdrawal(String paypwd) {
        // Ignores the call while a post is in flight; the flag is cleared in both callbacks.
        if (withdrawing) {
            return;
        }
        withdrawing = true;
        showLoadDialog();
        LoginInfo user = Allocation.getAllocation(getContext()).getUser();
        String token = user.getToken();
        String user_id = user.getUser_id();
        String ali_name = user.getAli_name();
        String real_name = user.getReal_name();
        // Status 2 sends the name just typed. Status 1 sends the stored name, which the submit
        // check has already matched.
        if (payStatus == 2) {
            real_name = et_towithdrawal_name02.getText().toString();
        }
        OkGo.<HttpResult<String>>post("https://app.example/index.php/app/index/run")
                .params("api", "withdrawals/withdraw")
                .params("token", token)
                .params("user_id", user_id)
                .params("sign_1", getsign1(user_id, token, et_towithdrawal_num.getText().toString(), paypwd))
                .params("sign_2", getsign2(real_name, category + "", ali_name, "支付宝"))
                .execute(new JsonCallback<HttpResult<String>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        withdrawing = false;
                        dismisLoadDialog();
                        // Uses the popup opened by payDialog; every response branch clears or
                        // closes it.
                        PayEditText PayEditText_pay = quickPopup.getContentView().findViewById(R.id.PayEditText_pay);
                        // Code 666 keeps the popup open, shows the server message under the
                        // password and clears the digits so the user can retry.
                        if (response.body().code == 666) {
                            tv_paypassward_hint.setVisibility(View.VISIBLE);
                            tv_paypassward_hint.setText(response.body().msg);
                            PayEditText_pay.removeAll();
                        } else if (response.body().code == 888) {
                            //账户已被冻结
                            PayEditText_pay.removeAll();
                            quickPopup.dismiss();
                            // The empty button label plus the hidden set button leave close as the
                            // only action on this notice.
                            QuickPopup payPasswardHintDialog = showPayPasswardHintDialog("您的账户已被冻结", "请联系客服提交申请进行解冻\n\n\n客服上班时间：周一至周五 09:00-18:00", "");
                            payPasswardHintDialog.findViewById(R.id.tv_dialog_paypassward_set).setVisibility(View.GONE);
                        } else if (response.body().code == 999) {
                            //账户登录异常
                            PayEditText_pay.removeAll();
                            quickPopup.dismiss();
                            QuickPopup payPasswardHintDialog = showPayPasswardHintDialog("您的账户存在登录异常", "请联系客服进行申诉，异常状态下再次提现将冻结账户\n\n\n客服上班时间：周一至周五 09:00-18:00", "");
                            payPasswardHintDialog.findViewById(R.id.tv_dialog_paypassward_set).setVisibility(View.GONE);
                        } else {
                            data = response.body().data;
                            // Saving the typed name makes the stored real name non-blank, so the
                            // next visit starts in status 1.
                            if (payStatus == 2) {
                                user.setReal_name(et_towithdrawal_name02.getText().toString());
                                Allocation.getAllocation(getContext()).setUser(user);
                            }
                            ToastUtil.show(getContext(), response.body().msg);
                            quickPopup.dismiss();
                            // Passes statusFinish 0 and the amount text to the finish screen.
                            Intent intent = new Intent(getContext(), FinishBgActivity.class);
                            intent.putExtra("statusFinish", 0);
                            intent.putExtra("et_towithdrawal_num", et_towithdrawal_num.getText().toString());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        super.onError(response);
                        withdrawing = false;
                        dismisLoadDialog();
                        String msg = response.getException().getMessage();
                        ToastUtil.show(getContext(), msg);
                    }
                });
    }

    private void payDialog() {
        // Outside taps neither close nor pass through this popup, so only the close icon or a
        // response branch dismisses it.
        quickPopup = QuickPopupBuilder.with(getContext()).contentView(R.layout.dialog_paypassward).config(
                new QuickPopupConfig().gravity(Gravity.BOTTOM)
                        .outSideTouchable(false)
                        .outSideDismiss(false)
                        .blurBackground(false)
        ).show();

        PayEditText PayEditText_pay = quickPopup.getContentView().findViewById(R.id.PayEditText_pay);
        Keyboard Keyboard_pay = quickPopup.getContentView().findViewById(R.id.Keyboard_pay);
        ImageView iv_paypassward_close = quickPopup.getContentView().findViewById(R.id.iv_paypassward_close);
        // Stored in a field because the withdrawal response handler writes error text into it.
        tv_paypassward_hint = quickPopup.getContentView().findViewById(R.id.tv_paypassward_hint);
        TextView tv_paypassward_forget = quickPopup.getContentView().findViewById(R.id.tv_paypassward_forget);
        iv_paypassward_close.setOnClickListener(view -> {
            quickPopup.dismiss();
        });
        tv_paypassward_forget.setOnClickListener(view -> {
            // Starts phone verification with request code 2, the same flow as setting a first pay
            // password.
            Intent intent = new Intent(getContext(), PhoneVerifyActivity.class);
            startActivityForResult(intent, 2);
        });
        Keyboard_pay.setKeyboardKeys(KEY);
        Keyboard_pay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0 to 8 are digits 1 to 9 and 10 is digit 0, all appended; 9 deletes
                // one digit. Position 11 submits, but only with at least 6 digits entered.
                if (position < 11 && position != 9) { //0~9
                    PayEditText_pay.add(value);
                } else if (position == 9) { //删除
                    PayEditText_pay.remove();
                } else if (position == 11) {
                    if (PayEditText_pay.getText().length() < 6) {
                        ToastUtil.show(getContext(), "支付密码位数必须大于5");
                        return;
                    }
                    getDataWithdrawal(PayEditText_pay.getText());
                }
            }
        });
        // PayEditText may also submit on its own when input completes, so both paths meet the
        // withdrawing guard.
        PayEditText_pay.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputText) {
                getDataWithdrawal(inputText);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // A null intent means the binding screen returned nothing, so the current status is
            // kept.
            if (data == null) {
                return;
            }
            // initPayStatusView recomputes payStatus from the stored user, so this value is
            // replaced whenever the stored record says otherwise.
            payStatus = 1;
            initPayStatusView();
        }
    }

}
