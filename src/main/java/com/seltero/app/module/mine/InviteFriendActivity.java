/*
 * Shows the invite-friend page: the user's invite code with a copy button, a swipeable carousel of
 * posters and a share menu. onCreate sets up the title bar, the code row and the share click
 * handler, starts the poster request, then builds a 250×250 QR code from the user's code. When the
 * request succeeds, each returned image becomes a TempQRcodeBannerInfo holding the invite text,
 * the image URL and that QR bitmap, and the carousel is built from that list. Sharing or saving
 * renders the view of the poster currently shown into a bitmap, so it needs both the response and
 * a built carousel.
 */
package com.seltero.app.module.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.ConfigPosterInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.TempInfo02;
import com.seltero.app.module.adapter.BannerAdapter02;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.ToastUtil;
import com.seltero.app.wxapi.ThirdParties;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 邀请好友
 */
public class InviteFriendActivity extends BaseActivity {

    private BannerViewPager invite_friend_banner;
    private String          invitecode;
    private ArrayList<String> imgList;
    /**
     * Null until the poster request succeeds; the share click checks for null or empty before
     * using it.
     */
    private ArrayList<TempInfo02.TempQRcodeBannerInfo> posterList;
    private TextView copy_invitefriend, invitecode_tv, share_poster;
    private SwipeRefreshLayout myfoot_refresh;
    /**
     * Set synchronously in onCreate, and read later by the poster response callback when building
     * each carousel entry.
     */
    private Bitmap qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invitefriend);
        invite_friend_banner = findViewById(R.id.invite_friend_banner);
        copy_invitefriend = findViewById(R.id.copy_invitefriend);
        invitecode_tv = findViewById(R.id.invitecode_tv);
        share_poster = findViewById(R.id.share_poster);
        setTitleBar();
        inviteCodeCopy();
        getData();
        try {
            // A failure while wiring the share click is turned into a toast instead of ending
            // onCreate.
            initshare();
        } catch (Exception e) {
            ToastUtils.showShort("海报图片还在配置");
        }
        // Runs after getData only issues the request; the response callback that reads qrCode
        // arrives asynchronously, after this has set it.
        createQRCodePoster();
    }

    /**
     * 生成二维码
     */
    private void createQRCodePoster() {
        // The QR code encodes a login URL that embeds the user's invite code.
        String msg = "http://app.example/index.php/mobile/Index/login/user_code/" + Allocation.getAllocation(activity).getUser().getUser_code() + ".html";
        qrCode = CodeCreator.createQRCode(msg, 250, 250, null);
    }

    /**
     * 设置标题栏布局
     */
    private void setTitleBar() {
        TextView  toolbar_title = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        ImageView toolbar_left  = findViewById(com.sahooz.library.R.id.toolbar_left);
        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));

    }

    private void initshare() {
        share_poster.setOnClickListener(v ->
        {
            // Prevents createPoster from indexing a list that has no response or no images yet.
            if (posterList == null || posterList.isEmpty()) {
                ToastUtils.showShort("海报图片还在配置");
                return;
            }
            QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.dialog_share02)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.BOTTOM)
                            .withClick(R.id.share_wechat, ev ->
                            {
                                ThirdParties tp = new ThirdParties();
                                // The poster bitmap is rendered at click time, so it reflects
                                // whichever page is shown.
                                tp.toImgWXApp(getContext(), createPoster());
                            }, true)
                            .withClick(R.id.share_moments, ev ->
                            {
                                ThirdParties tp = new ThirdParties();
                                tp.toImgWXpy(getContext(), createPoster());
                            }, true)
                            .withClick(R.id.save_img, ev -> {
                                Log.d(TAG, "获取外存图片路径: " + PathUtils.getExternalPicturesPath());
                                Log.d(TAG, "获取外存应用图片路径: " + PathUtils.getExternalAppPicturesPath());

                                //创建目录
                                FileUtils.createOrExistsDir(PathUtils.getExternalAppPicturesPath() + "/yxtc");
                                //保存图片
                                String picPath = PathUtils.getExternalPicturesPath() + "/yxtc/" + TimeUtils.getNowString() + UUID.randomUUID().toString() + ".jpg";
                                // A failed save shows a toast and returns before the broadcast or
                                // the success message.
                                if (!ImageUtils.save(createPoster(), picPath, Bitmap.CompressFormat.JPEG, false)) {
                                    ToastUtil.show(getContext(), "图片保存失败");
                                    return;
                                }
                                //发送图片广播
                                MyUtil.sendImgBroadcast(getContext(), picPath);
                                //提示用户
                                ToastUtil.show(getContext(), "图片已保存至/sdcard/Pictures/yxtc 文件夹");
                            }
                            , true)
                            .withClick(R.id.share_close, ev ->
                            {
                            }, true)
                    )
                    .show();
        });
    }

    private Bitmap createPoster() {
        // The carousel's current index selects the matching entry, which holds because the
        // carousel is created from posterList in the same order.
        int position = invite_friend_banner.getCurrentItem();
        View currentView = posterList.get(position).getView();
        LogUtils.d(TAG,currentView);
        return MyUtil.createBitmap(currentView);
    }

    /**
     * 邀请码复制到剪贴板
     */
    private void inviteCodeCopy() {
        invitecode = Allocation.getAllocation(getContext()).getUser().getUser_code();
        // An empty code leaves the layout text in place, but the copy button still copies whatever
        // invitecode holds.
        if (!"".equals(invitecode)) {
            invitecode_tv.setText(invitecode);
        }

        copy_invitefriend.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);//获取剪贴板管理器
            ClipData mClipData = ClipData.newPlainText("label", invitecode);//创建普通字符型ClipData
            cm.setPrimaryClip(mClipData);//将ClipData内容放到系统剪贴板里
            ToastUtil.show(getContext(), "复制成功~");
        });
    }


    /**
     * 获取图片列表数据源
     */
    private void getData() {
        String api = "user/getInvitePic";
        OkGo.<HttpResult<List<ConfigPosterInfo>>>post("https://app.example/index.php/app/index/run")
                .params("api", api)
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .execute(new JsonCallback<HttpResult<List<ConfigPosterInfo>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<ConfigPosterInfo>>> response) {
                        Log.d(TAG, "IncomeDetailInfo月  onSuccess: ");
                        // Replaced on each success; a null data list leaves it empty and the
                        // carousel is not built.
                        posterList = new ArrayList<>();
                        List<ConfigPosterInfo> data = response.body().data;
                        if (data == null) {
                            return;
                        }
                        TempInfo02.TempQRcodeBannerInfo tempQRcodeBannerInfo;
                        for (ConfigPosterInfo info : data) {
                            String image = MyUtil.getHttpImgUrl(info.getImage());
                            // invitecode was read by inviteCodeCopy earlier in onCreate, so each
                            // poster carries the same code text.
                            String inviteCode = "邀请码：" +invitecode;
                            tempQRcodeBannerInfo = new TempInfo02().new TempQRcodeBannerInfo(inviteCode, image,qrCode);
                            posterList.add(tempQRcodeBannerInfo);
                        }

                        initPosterbanner();
                    }

                    @Override
                    public void onError(Response<HttpResult<List<ConfigPosterInfo>>> response) {
                        super.onError(response);
                        Log.d(TAG, "IncomeDetailInfo月  onError: ");
                    }
                });


    }


    /**
     * 海报轮播
     */
    private void initPosterbanner() {

        invite_friend_banner
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setAdapter(new BannerAdapter02())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        Log.d(TAG, "test_banner onclick: " + position);
                    }
                })
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The selected page index is also kept as the banner's view tag.
                        invite_friend_banner.setTag(position);
                        Log.d(TAG, "onPageSelected:  " + position);
                    }
                });
        // The value 8 reaches setPageStyle through the pageMargin parameter.
        setupBanner(8);
    }


    private void setupBanner(int pageMargin) {
        // Page spacing and reveal width come from the dp_30 and dp_50 dimensions; the parameter
        // named pageMargin is passed as setPageStyle's first argument with 0.75 as its second, and
        // create builds the pages from posterList.
        invite_friend_banner.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_30))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_50))
                .setPageStyle(pageMargin, 0.75F)
                .create(posterList);
    }


}
