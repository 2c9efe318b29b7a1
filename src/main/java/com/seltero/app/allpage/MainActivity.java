/*
 * Hosts the app's four-tab main screen: a ViewPager of fragments driven by a bottom
 * PageNavigationView, built only once the storage-permission check passes or the runtime request
 * returns. onCreate registers for EventBus strings and schedules a two-second timer that asks for
 * phone-state permission and uploads device identifiers once. initEvent schedules a one-second
 * timer that fetches update info and hands it to DownloadManager. onResume refreshes the stored
 * LoginInfo and reads one-shot intent extras ("id", "startpage") to jump to a tab, and onNewIntent
 * replaces the intent so those extras reach onResume. The viewPager and fragments fields stay null
 * until initView runs.
 */
package com.seltero.app.allpage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jpush.android.api.JPushInterface;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.seltero.app.R;
import com.seltero.app.allpage.mainactivityfragment.ElectFragment02;
import com.seltero.app.allpage.mainactivityfragment.HomeFragment;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;
import com.seltero.app.allpage.mainactivityfragment.YxtcMallFragment;
import com.seltero.app.allpage.ordermodule.BibiActivity;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.PopInfo;
import com.seltero.app.entitys.UpdateInfo;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.PopupAd;
import com.seltero.app.ownView.ViewPagerSlide;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Main tab container; its state is built by initView and read by the tab listener, onResume,
 * onActivityResult and the EventBus handler.
 */
public class MainActivity extends BaseActivity {


    private SlidePagerAdapter slidePagerAdapter;
    private ViewPagerSlide viewPager;
    private boolean isTo = true;
    /**
     * Time of the last back press that showed the exit hint, in milliseconds; it starts at 0, so
     * the first press always shows the hint.
     */
    private long mExitTime;
    /**
     * Pages in tab order (0 HomeFragment, 1 ElectFragment02, 2 YxtcMallFragment, 3 MineFragment);
     * SlidePagerAdapter and the tab listener index into it, and the casts for indices 1 and 2 rely
     * on this order.
     */
    private List<Fragment> fragments;
    private PageNavigationView navigation;
    /**
     * Requested together under request code 1 by verifyStoragePermissions, though only the write
     * permission is checked beforehand and only the first grant result is read afterwards.
     */
    private String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MOUNT_UNMOUNT_FILESYSTEMS"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        StatusBarUtil.setLightMode(activity);

        // Registered before the duplicate-instance check, so even an instance that finishes at
        // once is registered; onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
        // Also scheduled before the early return, so the phone-state request and ID upload are
        // queued on every creation.
        postdelayPerPhoneState();
        // 被带到前台的重复实例直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // From API 23 on, UI setup waits for the runtime storage-permission path; below it
        // permissions are granted at install and the UI is built at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            verifyStoragePermissions();
        } else {
            initView();
            initEvent();
            // Any non-null "type" extra opens the first tab; this check only runs on the pre-M
            // branch.
            if (getIntent().getStringExtra("type") != null) {

                viewPager.setCurrentItem(0, false);
            }
        }

        // The push alias is set to the stored user id only when one is present; 0 is passed as the
        // call's sequence number.
        if (Allocation.getAllocation(activity).getUser().getUser_id() != null && !Allocation.getAllocation(activity).getUser().getUser_id().equals("")) {
            JPushInterface.setAlias(this, 0, Allocation.getAllocation(activity).getUser().getUser_id());
        }


    }

    /**
     * Builds the four pages and the bottom navigation and links them; it must run before any code
     * that touches viewPager, which stays null until here.
     */
    private void initView() {
        fragments = new ArrayList<>();
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new ElectFragment02());
        fragments.add(new YxtcMallFragment());
        fragments.add(new MineFragment());
        viewPager = findViewById(R.id.viewpager);
        navigation = findViewById(R.id.bottom_navigation);
        viewPager.setSlidingEnable(false);
        slidePagerAdapter = new SlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(slidePagerAdapter);
        // A limit of 3 with four pages keeps every page alive, so each fragment keeps its state
        // across tab switches.
        viewPager.setOffscreenPageLimit(3);

        final NavigationController navigationController = navigation.custom().addItem(newItem(R.mipmap.ic_home_black, R.mipmap.ic_home_red, "首页")).addItem(newItem(R.mipmap.ic_main_fl, R.mipmap.ic_main_fl_red, "分类")).addItem(newItem(R.mipmap.ic_main_sc, R.mipmap.ic_main_sc_red, "商城")).addItem(newItem(R.mipmap.ic_mine_black, R.mipmap.ic_mine_red, "我的")).build();
        viewPager.setAdapter(new SlidePagerAdapter(getSupportFragmentManager()));
        navigationController.setupWithViewPager(viewPager);
        // Runs after the pager has switched; index is the new tab and old the previous one.
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                LoginInfo mUsersinfo = Allocation.getAllocation(MainActivity.this).getUser();

                switch (index) {

                    case 3:
                        // An empty user id means no login: the mine tab opens the login screen
                        // with "type" set to "true" and jumps back to tab 0, so tab 3 stays
                        // selected only for a logged-in user.
                        if (mUsersinfo.getUser_id().equals("")) {
                            Intent intent = new Intent(MainActivity.this, LoginActivity02.class);
                            intent.putExtra("type", "true");
                            startActivity(intent);
                            navigationController.setSelect(0);
                        } else {
                            StatusBarUtil.setLightMode(activity);
                        }
                        break;
                    case 0:
                        StatusBarUtil.setLightMode(activity);
                        break;
                    case 2:

                        StatusBarUtil.setLightMode(activity);
                        // The cast matches the fragment placed at index 2 in initView; any failure
                        // is printed and the tab still switches.
                        try {
                            ((YxtcMallFragment) fragments.get(index))
                                    .setTvTitleBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case 1:
                        StatusBarUtil.setLightMode(activity);
                        try {
                            ((ElectFragment02) fragments.get(index))
                                    .setTvTitleBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * @Describe 上传手机唯一标志识别码
     */
    public void upLoadUniqueId() {
        try {
            RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean == true) { //已授权
                        if (SPUtils.getInstance().getBoolean("isPutImei", false)) {
                            return;
                        }
                        OkGo.<HttpResult<Object>>post("http://api.example/index.php/app/index/run").//
                                params("api", "home/confirm_dy_advertisement").//
                                params("meid", PhoneUtils.getMEID()).//
                                params("imei", PhoneUtils.getIMEI()).//
                                params("androidid", DeviceUtils.getAndroidID()).//
                                execute(new JsonCallback<HttpResult<Object>>() {
                                    @Override
                                    public void onSuccess(Response<HttpResult<Object>> response) {
                                        Log.d("", "onSuccess: ");
                                        // Set only on success, so a failure leaves the flag false
                                        // and the next call uploads again.
                                        SPUtils.getInstance().put("isPutImei", true);
                                    }

                                    @Override
                                    public void onError(Response<HttpResult<Object>> response) {
                                        super.onError(response);
                                        Log.d("", "onSuccess: ");
                                    }
                                });
                    } else { // 未授权

                        ToastUtil.show(activity, "权限授权失败,请手动设置打开~");

                    }


                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while setting up the request; an exception inside
            // accept is delivered through RxJava, not to this catch.
            Log.d("====", "upLoadUniqueId: " + e.getMessage());
        }
    }

    /**
     * Reloads the user record with the inherited usersinfo id and token and replaces the stored
     * LoginInfo when the response carries data; null data leaves the stored user as it was.
     */
    public void dataRefreshLoginInfo() {
        OkGo.<HttpResult<LoginInfo>>post("https://api.example/index.php/app/index/run").//
                params("api", "user/get_user_info").//
                params("user_id", usersinfo.getUser_id()).//
                params("token", usersinfo.getToken()).//
                execute(new JsonCallback<HttpResult<LoginInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<LoginInfo>> response) {
                        if (response.body().data == null) return;
                        Allocation.getAllocation(getContext()).setUser(response.body().data);

                    }

                    @Override
                    public void onError(Response<HttpResult<LoginInfo>> response) {
                        super.onError(response);
                        // Shows the failed response's exception message as a toast.
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user on every resume while logged in, so returning from another screen
        // picks up profile changes.
        if (!MyUtil.noLogin(usersinfo)) dataRefreshLoginInfo();

        // The default 4 selects no tab; only 0 and 3 jump. Overwriting "id" with a string makes
        // later getIntExtra calls fall back to 4, because Bundle returns the default on a type
        // mismatch, so the jump happens once per intent.
        switch (getIntent().getIntExtra("id", 4)) {
            case 0:
                viewPager.setCurrentItem(0, false);
                getIntent().putExtra("id", "");
                break;
            case 3:
                viewPager.setCurrentItem(3, false);
                getIntent().putExtra("id", "");
                break;
        }
        // startpage 1 opens tab 2 and starts BibiActivity with status 0; startpage 2 only opens
        // tab 2. Resetting it to -1 keeps a later resume from repeating the jump.
        switch (getIntent().getIntExtra("startpage", -1)) {
            case 1:
                viewPager.setCurrentItem(2, false);
                Intent intent = new Intent(getContext(), BibiActivity.class).putExtra("status", 0);
                startActivity(intent);
                getIntent().putExtra("startpage", -1);
                break;
            case 2:
                viewPager.setCurrentItem(2, false);
                getIntent().putExtra("startpage", -1);
                break;
        }

    }

    /**
     * Unlike the other page jumps here, this one animates; the index should be a position in the
     * fragments list, 0 to 3.
     */
    public void slidePage(int currentIndex) {
        viewPager.setCurrentItem(currentIndex, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the one-shot "id" and "startpage" extras sent to a reused
        // instance are read by the onResume that follows.
        this.setIntent(intent);

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
    }


    /**
     * Serves pages straight from the fragments list, so the count and order follow initView.
     */
    private class SlidePagerAdapter extends FragmentPagerAdapter {
        public SlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            // Each call gives the fragment a new, empty arguments Bundle, replacing any it had
            // before.
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Builds one bottom tab from an unchecked icon, a checked icon and a label, with default and
     * checked text colours taken from resources.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(ContextCompat.getColor(activity, R.color.black_333));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(activity, R.color.red_D0021B));
        return normalItemView;
    }

    private void initEvent() {

        // After one second onComplete calls toUpdate; with no observeOn it runs on RxJava's
        // computation scheduler, not the main thread.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {
                LoginInfo mUsersinfo = Allocation.getAllocation(MainActivity.this).getUser();

                toUpdate();
            }
        });
    }

    private void postdelayPerPhoneState() {
        // Two seconds after creation, observeOn moves the completion to the main thread, where
        // upLoadUniqueId starts the permission request.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                upLoadUniqueId();
            }
        });
    }

    /**
     * @Describe 接收EventBus消息，微信支付成功后切换到"我的"页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String data) {

        // Only this exact string reacts; viewPager is checked because the message can arrive
        // before initView has run, for instance while the storage-permission dialog is still open.
        if (data.equals("微信支付成功")) {
            if (viewPager != null) {
                viewPager.setCurrentItem(3, false);
            }
            Log.d("====", "MainActivity   onMessageEvent: 微信支付成功");
        }
    }

    /**
     * Posts the user id for popup info and shows a PopupAd built from the returned url, title,
     * plat type and image only when is_alert is 1.
     */
    private void toAD(LoginInfo mUsersinfo) {
        OkGo.<HttpResult<PopInfo>>post("http://api.example/index.php/app/index/run").//
                params("api", "home/get_popup").//
                params("user_id", mUsersinfo.getUser_id()).//
                execute(new JsonCallback<HttpResult<PopInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<PopInfo>> response) {
                        PopInfo info = response.body().data;
                        BasePopupWindow popupWindow;
                        if (info.is_alert() == 1) {

                            popupWindow = new PopupAd(MainActivity.this, info.getUrl(), info.getTitle(), info.getPlat_type()).setImg(MainActivity.this, info.getImage()).setBackgroundColor(Color.parseColor("#B3000000"));
                            popupWindow.showPopupWindow();
                            ImageView imageView = popupWindow.findViewById(R.id.dialog_img);
                            info.getImage();

                        }

                    }
                });
    }

    /**
     * Only the write permission is checked; when it is granted, the UI and the update timer start
     * now, otherwise setup waits for onRequestPermissionsResult with request code 1.
     */
    private void verifyStoragePermissions() {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
            } else {
                initView();
                initEvent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result decides, which follows the requested order of
                // PERMISSIONS_STORAGE; an empty array, as for a cancelled request, counts as
                // denied.
                boolean b = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!b) {
                    ToastUtil.show(activity, "请开启打开读写文件权限");
                    // A denial still builds the screen but skips initEvent, so no update check is
                    // scheduled.
                    initView();
                } else {
                    initView();
                    initEvent();
                }
                break;

        }
    }

    /**
     * Builds the dialog and notification settings first, then posts for update info; on success
     * the returned type picks an optional (0) or forced (any other value) upgrade, and
     * DownloadManager receives the APK details and starts with download().
     */
    public void toUpdate() {
        UpdateConfiguration configuration = new UpdateConfiguration().setEnableLog(true).setJumpInstallPage(true).setDialogButtonColor(ContextCompat.getColor(this, R.color.pink_c3d)).setDialogProgressBarColor(ContextCompat.getColor(this, R.color.pink_c3d)).setDialogButtonTextColor(Color.WHITE).setShowNotification(true).setShowBgdToast(false);
        DownloadManager manager = DownloadManager.getInstance(this);
        OkGo.<HttpResult<UpdateInfo>>post("https://api.example/index.php/app/index/run").//
                tag(this).//
                params("api", "home/get_app_update").//
                execute(new JsonCallback<HttpResult<UpdateInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<UpdateInfo>> response) {
                        UpdateInfo data = response.body().data;
                        if (data == null) return;
                        if (data.getType() == 0) {
                            configuration.setForcedUpgrade(false);
                        } else {
                            configuration.setForcedUpgrade(true);
                        }
                        // The file name joins "bibi" with the version text, so a versionNum of
                        // "2.1" gives "bibi2.1.apk".
                        manager.setApkName("bibi" + data.getVersionNum() + ".apk").setApkUrl(data.getAppUrl()).setSmallIcon(R.mipmap.ic_launcher3).setConfiguration(configuration).setApkVersionCode(data.getVersionCode()).setApkVersionName(data.getVersionNum()).setApkSize(data.getFileSize()).setApkDescription(data.getText()).download();

                    }

                    @Override
                    public void onError(Response<HttpResult<UpdateInfo>> response) {
                        super.onError(response);
                        ToastUtil.show(MainActivity.this, response.getException().getMessage());
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within two seconds go home. Example: a press at 10,000 ms with mExitTime
            // 0 differs by 10,000, shows the hint and stores 10,000; a press at 11,500 differs by
            // 1,500 and starts the home screen.
            if (System.currentTimeMillis() - mExitTime > 2000) {

                ToastUtil.show(activity, "再按一下返回到桌面~");
                mExitTime = System.currentTimeMillis();
            } else {
                // Starts the launcher as a new task instead of finishing, so this activity stays
                // in its task.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
            }
            // A back key down is always consumed here; other keys go to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips any request code with bits set above the low 16; for example 65537 >> 16 is 1, so
        // it returns at once.
        if ((requestCode >> 16) != 0) {
            return;
        }
        // Codes above 4 collapse to 4, so 7 becomes 4; codes 0 to 4 are used as the page index
        // unchanged.
        if (requestCode > 4 || requestCode < 0) {
            requestCode = 4;
        }
        viewPager.setCurrentItem(requestCode, false);
        Log.d(TAG, "onActivityResult:  back返回" + "requestCode: " + requestCode + "resultCode: " + resultCode);
        // Every fragment in the manager then gets the clamped code with the result and data, not
        // the code that came in.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, which runs even for an instance that finishes early.
        EventBus.getDefault().unregister(this);
    }
}
