/*
 * Lets the user pick product images and share details for one goods item, then copies a text
 * summary, saves a composed long image, or sends that image to WeChat. onCreate reads the
 * DetailsInfo extra and the user code, and initView fills the text fields and wires the toggles.
 * create_img renders a share card once the first product image loads, then fills the image list
 * and downloads every image into bitmaps. The share buttons first check that every download has
 * finished; saveImage picks the checked bitmaps by position, and createAndSaveimg02 stacks them
 * into an inflated card that a pre-draw listener captures and then saves or shares. The adapter
 * data, bitmaps and bigImageInfos all follow the order of the goods image list.
 */
package com.seltero.app.module.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.DetailsInfo;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.TempShareImgInfo;
import com.seltero.app.module.adapter.ShareEditAdapter;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;
import com.seltero.app.utils.Util;
import com.seltero.app.wxapi.ThirdParties;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ShareeditActivity extends BaseActivity {

    private CheckBox check_show_income;
    private DetailsInfo detailsInfo;
    private RecyclerView recyclerview;
    private ImageView iv_test;
    private View include_share;
    private LinearLayout ll_tv_price03;
    private CheckBox check_show_invite;
    private LinearLayout ll_invite_code;
    private CheckBox check_show_model;
    private CheckBox check_show_url;
    private LinearLayout ll_invite_model;
    private View view_tv_price03;
    private GoodInfo goodInfo;
    private TextView tv_title;
    private TextView tv_price01;
    private TextView tv_price02;
    private TextView tv_price03;
    private TextView tv_invite_code;
    private TextView tv_invite_model;
    /**
     * Share card rendered from share_image_bg in create_img; it is also put into every bitmaps
     * slot until that slot's download replaces it, which is how checkBitmapSaveLocal tells that a
     * download is pending.
     */
    private Bitmap bitmap;
    private CheckBox bt_allselect;
    private ShareEditAdapter adapter;
    private List<String> listImgurl;
    /**
     * One bitmap per goods image URL, in the same order as the adapter data; create_img replaces
     * this list, so it stays empty until the first product image has loaded.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Preview data for ImagePreviewActivity, built alongside the adapter data so that position p
     * in the list opens image p.
     */
    private ArrayList<ImageInfo> bigImageInfos;
    private View view_invite_code;
    private View view_invite_model;
    /**
     * User code, shown as the invite code and appended to the share page URL that the QR code
     * encodes.
     */
    private String user_id;
    private TextView tv_buyurl;
    private LinearLayout ll_buyurl;
    private TextView tv_yugu;
    /**
     * Last composed image captured by the pre-draw listener in createAndSaveimg02.
     */
    private Bitmap longBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shareedit);

        // The caller must pass a DetailsInfo under this key; without it detailsInfo is null and
        // getGoodInfo below throws.
        detailsInfo = (DetailsInfo) getIntent().getSerializableExtra("share_detailsInfo");
        user_id = Allocation.getAllocation(getContext()).getUser().getUser_code();
        recyclerview = findViewById(R.id.rv_img);
        tv_title = findViewById(R.id.tv_title);
        tv_yugu = findViewById(R.id.tv_yugu);
        tv_price01 = findViewById(R.id.tv_price01);
        tv_price02 = findViewById(R.id.tv_price02);
        tv_price03 = findViewById(R.id.tv_price03);
        tv_invite_code = findViewById(R.id.tv_invite_code);
        tv_buyurl = findViewById(R.id.tv_buyurl);
        tv_invite_model = findViewById(R.id.tv_invite_model);
        check_show_income = findViewById(R.id.check_show_income);
        check_show_invite = findViewById(R.id.check_show_invite);
        check_show_model = findViewById(R.id.check_show_model);
        check_show_url = findViewById(R.id.check_show_url);
        bt_allselect = findViewById(R.id.bt_allselect);
        ll_tv_price03 = findViewById(R.id.ll_tv_price03);
        ll_invite_code = findViewById(R.id.ll_invite_code);
        ll_invite_model = findViewById(R.id.ll_invite_model);
        ll_buyurl = findViewById(R.id.ll_buyurl);
        iv_test = findViewById(R.id.iv_test);
        view_tv_price03 = findViewById(R.id.view_tv_price03);
        view_invite_code = findViewById(R.id.view_invite_code);
        view_invite_model = findViewById(R.id.view_invite_model);
        include_share = findViewById(R.id.include_share);

        // goodInfo must be set before initView, which reads it for every text field and for the
        // image list.
        goodInfo = detailsInfo.getGoodInfo();
        setTitleBar();
        initView();
    }

    private void setTitleBar() {
        TextView tv_title = findViewById(R.id.toolbar_title);
        ImageView iv_title = findViewById(R.id.toolbar_left);
        tv_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        iv_title.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        iv_title.setOnClickListener(v -> finish());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        super.setStatusBar();
    }

    private void initView() {

        // The adapter starts empty and create_img fills it only after the first product image
        // loads, so item clicks cannot arrive before bigImageInfos exists.
        adapter = new ShareEditAdapter(R.layout.item_shareedit, new ArrayList<>());
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tv_yugu.setText("￥" + goodInfo.getCommission());
        tv_title.setText(goodInfo.getGoods_name());
        tv_price01.setText(goodInfo.getPrice() + "元");
        tv_price02.setText(goodInfo.getCoupon_price() + "元");
        tv_price03.setText(goodInfo.getCommission() + "元");
        tv_invite_code.setText(user_id);
        tv_buyurl.setText(goodInfo.getCoupon_url());
        tv_invite_model.setText(goodInfo.getModel());

        // Each toggle shows or hides a detail row together with its divider view. copycopy reads
        // the income and invite checkboxes directly and reads the model and URL rows by their
        // visibility, so these listeners decide what the copied text contains.
        check_show_income.setOnClickListener(v -> {
            ll_tv_price03.setVisibility(check_show_income.isChecked() ? View.VISIBLE : View.GONE);
            view_tv_price03.setVisibility(!check_show_income.isChecked() ? View.GONE : View.VISIBLE);
        });
        check_show_invite.setOnClickListener(v -> {
            ll_invite_code.setVisibility(check_show_invite.isChecked() ? View.VISIBLE : View.GONE);
            view_invite_code.setVisibility(!check_show_invite.isChecked() ? View.GONE : View.VISIBLE);
        });
        check_show_model.setOnClickListener(v -> {
            ll_invite_model.setVisibility(check_show_model.isChecked() ? View.VISIBLE : View.GONE);
            view_invite_model.setVisibility(!check_show_model.isChecked() ? View.GONE : View.VISIBLE);
        });
        check_show_url.setOnClickListener(v -> {
            ll_buyurl.setVisibility(check_show_url.isChecked() ? View.VISIBLE : View.GONE);
            view_invite_model.setVisibility(!check_show_url.isChecked() ? View.GONE : View.VISIBLE);
        });

        // Only one of the buy-URL and model rows starts visible, chosen by plat type; create_img
        // uses the same test to encode the coupon URL in the QR code.
        if (MyUtil.checkPlattypeNoTb(goodInfo.getPlat_type())) {
            ll_buyurl.setVisibility(View.VISIBLE);
            ll_invite_model.setVisibility(View.GONE);
        } else {
            ll_invite_model.setVisibility(View.VISIBLE);
            ll_buyurl.setVisibility(View.GONE);
        }

        adapter.getData();
        // Writes the all-select state into every item and then redraws, because changing the data
        // alone does not refresh the checkboxes already on screen.
        bt_allselect.setOnClickListener(v -> {
            for (TempShareImgInfo datum : adapter.getData()) {
                datum.setCheck(bt_allselect.isChecked());
            }
            adapter.notifyDataSetChanged();
        });

        // Must be set before create_img's load callback, which iterates it to build the adapter
        // data and the bitmap slots.
        listImgurl = goodInfo.getList();

        create_img(goodInfo);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.check_shareedit == view.getId()) {
                // Keeps the item's check flag in step with its checkbox; saveImage selects bitmaps
                // by these flags.
                this.adapter.getData().get(position).setCheck(((CheckBox) view).isChecked());
            } else if (R.id.img_shareedit == view.getId()) {
                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The position doubles as the preview start index because bigImageInfos and the
                // adapter data follow the same URL order.
                bundle.putSerializable("IMAGE_INFO", bigImageInfos);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(0, 0);
            }
        });

        // The embedded share bar shows its copy button here and hides its close button and title.
        include_share.findViewById(R.id.save_copy).setVisibility(View.VISIBLE);
        include_share.findViewById(R.id.share_close).setVisibility(View.GONE);
        include_share.findViewById(R.id.share_title).setVisibility(View.GONE);

        initShare();
    }

    /**
     * Wires the four share-bar buttons; every button except copy first calls checkBitmapSaveLocal,
     * so no image is composed while a slot still holds the placeholder card.
     */
    private void initShare() {
        // 分享微信
        include_share.findViewById(R.id.share_wechat).setOnClickListener(v -> {
            //判断每张bitmap 是否都加载完毕
            if (!checkBitmapSaveLocal()) {
                return;
            }
            // true sends the composed image to WeChat instead of writing it to storage.
            saveImage(true);
        });
        // 分享朋友圈
        include_share.findViewById(R.id.share_moments).setOnClickListener(v -> {
            if (!checkBitmapSaveLocal()) {
                return;
            }

            //未勾选不再提示时显示提示框，否则直接打开微信
            if (!SPUtils.getInstance().getBoolean("dialog_sharehint_check", false)) {
                showShareHintDialog();
            } else {
                // The API object is used only to check that WeChat is installed before
                // MyUtil.OpenWechat is called.
                IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
                if (api == null || !api.isWXAppInstalled()) {
                    ToastUtil.show(getContext(), "手机上没有安装微信");
                } else {
                    MyUtil.OpenWechat(getContext());
                }
            }

            // These two calls run on every moments tap that passes the download check, whether the
            // hint dialog opened or WeChat was found: the image goes to storage and the text goes
            // to the clipboard.
            saveImage(false);
            copycopy();
        });
        // 保存图片到 sd卡
        include_share.findViewById(R.id.save_img).setOnClickListener(v -> {
            //判断每张bitmap 是否都加载完毕
            if (!checkBitmapSaveLocal()) {
                return;
            }
            saveImage(false);
        });
        // 复制内容
        include_share.findViewById(R.id.save_copy).setOnClickListener(v -> {
            copycopy();
        });
    }

    /**
     * Returns true only when every URL has a slot and no slot still holds the placeholder. For
     * example, with three URLs and two downloads done, one slot still holds bitmap, so it shows a
     * toast and returns false. Before create_img's callback runs, bitmaps is empty and the size
     * test fails.
     */
    public boolean checkBitmapSaveLocal() {
        if (bitmaps.size() < listImgurl.size() || bitmaps.contains(bitmap)) {
            ToastUtil.show(getContext(), "图片还在下载中...");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the share text from the values on screen. Title and both prices are always included;
     * the income and invite lines follow their checkboxes, while the model and buy-URL lines
     * follow their rows' visibility. For example, with only income checked and the model row
     * visible, the text holds the title, original price, coupon price, the income line, a dashed
     * divider and the model text.
     */
    private void copycopy() {
        String title = tv_title.getText().toString() + "\n";
        String sprice = "原价：" + tv_price01.getText().toString() + "\n";
        String sprice02 = "劵后价：" + tv_price02.getText().toString() + "\n";
        String sprice03 = check_show_income.isChecked() ? "用bibit省家再省：" + tv_price03.getText().toString() + "\n" : "";
        String invite_code = check_show_invite.isChecked() ? "- - - - - - - - - - - - - - - -\n" + "bibit省家邀请码：" + tv_invite_code.getText().toString() + "\n" : "";
        String invite_model = ll_invite_model.getVisibility() == View.VISIBLE ? "- - - - - - - - - - - - - - - -\n" + tv_invite_model.getText().toString() + "\n" : "";
        String invite_url = ll_buyurl.getVisibility() == View.VISIBLE ? "- - - - - - - - - - - - - - - -\n" + "购买地址：" + tv_buyurl.getText().toString() + "\n" : "";

        String shareContent = title + sprice + sprice02 + sprice03 + invite_code + invite_model + invite_url;

        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", shareContent));
        ToastUtil.show(getContext(), "复制成功~");
    }

    /**
     * 分享提示框
     */
    private void showShareHintDialog() {
        // The checkbox stores the never-show flag only when it is checked, and unchecking it never
        // clears a stored true, so once set the moments button opens WeChat directly on every
        // later tap.
        QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_sharehint)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .withClick(R.id.dialog_sharehint_check, v -> {
                            if (((CheckBox) v).isChecked()) {
                                SPUtils.getInstance().put("dialog_sharehint_check", true);
                            }
                        }, false)
                        .withClick(R.id.dialog_close, v -> {
                        }, true)
                        .withClick(R.id.dialog_share_ok, v -> {
                            IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
                            if (api == null || !api.isWXAppInstalled()) {
                                ToastUtil.show(getContext(), "手机上没有安装微信");
                            } else {
                                MyUtil.OpenWechat(getContext());
                            }
                        }, true).outSideTouchable(false).outSideDismiss(true).blurBackground(false)
                ).show().setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Picks bitmaps by adapter position, which works because bitmaps and the adapter data share
     * one order. For example, with items 0 and 2 of three checked, selectImg holds bitmaps[0] and
     * bitmaps[2] in that order.
     */
    private void saveImage(boolean share) {
        ArrayList<Bitmap> selectImg = new ArrayList<>();
        List<TempShareImgInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                selectImg.add(bitmaps.get(i));
            }
        }

        // An empty selection ends here with a toast, so createAndSaveimg02 always receives at
        // least one bitmap.
        if (selectImg.size() == 0) {
            ToastUtil.show(getContext(), "您还没选择要操作的图片");
            return;
        }
        createAndSaveimg02(goodInfo, selectImg, share);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Inflates the share card next to iv_test, fills in the title, coupon, prices and QR code,
     * then waits for the first product image. The Glide callback renders the card into bitmap and
     * only then builds the image list, so nothing is shown or selectable until that first load
     * succeeds. Needs a non-null plat type and a non-empty goods image list.
     */
    public void create_img(GoodInfo goodInfo) {
        LinearLayout parent = (LinearLayout) iv_test.getParent();

        // attachToRoot is false, so the card is added explicitly further down after its fields are
        // filled.
        View layout = getLayoutInflater().inflate(R.layout.act_share_picture, parent, false);
        String platType = goodInfo.getPlat_type();
        String title = goodInfo.getGoods_name();

        // 设置四个属性  标题 优惠卷 优惠卷价钱 原价
        TextView tv_plat_type = layout.findViewById(R.id.qujian);
        // The length of platType picks the title indent below: up to two characters gives 120, and
        // more gives 150.
        tv_plat_type.setText(platType);
        //标题
        // 标题首行缩进，给平台标签留出位置
        if (platType.length() <= 2) {
            ((TextView) layout.findViewById(R.id.title)).setText(Util.createIndentedText(title, 120, 0));
        } else {
            ((TextView) layout.findViewById(R.id.title)).setText(Util.createIndentedText(title, 150, 0));
        }
        //优惠卷
        String coupon_amount = goodInfo.getCoupon_amount();
        ((TextView) layout.findViewById(R.id.coupon_amount)).setText(coupon_amount + "元劵");
        //劵后价
        ((TextView) layout.findViewById(R.id.coupon_price)).setText("￥" + goodInfo.getCoupon_price());
        //原价
        TextView old_price = layout.findViewById(R.id.old_price);
        old_price.setText("￥" + goodInfo.getPrice());
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again alongside the
        // strike-through.
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Attaching the card to the parent lets it be laid out, which must happen before it can be
        // drawn into a bitmap.
        parent.addView(layout);

        //二维码
        String url = "http://share.example/index.php/mobile/goods/fenxiang?id=" + goodInfo.getGoods_id() + "&user_id=" + user_id;
        Bitmap qrCode;
        //非淘宝平台直接用购买链接生成二维码
        if (MyUtil.checkPlattypeNoTb(platType)) {
            qrCode = CodeCreator.createQRCode(goodInfo.getCoupon_url(), 200, 200, null);
        } else {
            qrCode = CodeCreator.createQRCode(url, 200, 200, null);
        }
        ((ImageView) layout.findViewById(R.id.code)).setImageBitmap(qrCode);

        ImageView good_image = layout.findViewById(R.id.good_img);
        View share_image_bg = layout.findViewById(R.id.share_image_bg);

        // get(0) throws on an empty image list; only this first URL gates the rest of the setup.
        String image = goodInfo.getList().get(0);

        // 商品图片加载完成后生成分享图
        Glide.with(getContext()).load(image).into(new DrawableImageViewTarget(good_image) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                // The render runs after super has set the drawable, so the captured card includes
                // the product image.
                bitmap = MyUtil.createBitmap(share_image_bg);
                // The card is hidden once captured and stays in the parent as GONE.
                layout.setVisibility(View.GONE);
                ArrayList<TempShareImgInfo> tempShareImgInfos = new ArrayList<>();
                // Fresh lists replace any earlier ones, so a repeated callback does not append
                // duplicate slots.
                bitmaps = new ArrayList<>();
                bigImageInfos = new ArrayList<>();
                for (String url : listImgurl) {
                    //adapter显示的数据源
                    tempShareImgInfos.add(new TempShareImgInfo(false, url, null));
                    //大图浏览数据源
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(url);
                    imageInfo.setBigImageUrl(url);
                    bigImageInfos.add(imageInfo);

                    // Every slot starts as the placeholder card, which checkBitmapSaveLocal treats
                    // as still downloading.
                    bitmaps.add(bitmap);
                }
                // The adapter now shows every image unchecked.
                adapter.setNewData(tempShareImgInfos);

                for (int i = 0; i < tempShareImgInfos.size(); i++) {
                    // The index is copied to a final local so each async callback writes its own
                    // slot, whatever order the downloads finish in.
                    final int position = i;
                    Glide.with(getContext()).asBitmap().load(tempShareImgInfos.get(i).getImage()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // If a download fails, this callback does not run and the placeholder
                            // stays in the slot, so the share buttons keep reporting that images
                            // are still downloading.
                            bitmaps.set(position, resource);
                        }
                    });
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });

    }

    /**
     * Builds a long share image on demand. It inflates a fresh card, hides the single product
     * image and stacks one include_share_img view per selected bitmap. It then fills the same text
     * and QR code as create_img and attaches the card. Capture waits for a pre-draw listener
     * because the card has no size until layout.
     */
    public void createAndSaveimg02(GoodInfo goodInfo, ArrayList<Bitmap> listImgBitmaps, boolean share) {
        LinearLayout parent = (LinearLayout) iv_test.getParent();

        View view = getLayoutInflater().inflate(R.layout.act_share_picture, parent, false);
        String platType = goodInfo.getPlat_type();
        String title = goodInfo.getGoods_name();

        // 设置四个属性  标题 优惠卷 优惠卷价钱 原价
        LinearLayout ll_image_title = (LinearLayout) view.findViewById(R.id.ll_sharezheng_img);
        view.findViewById(R.id.good_img).setVisibility(View.GONE);
        for (Bitmap imgBitmap : listImgBitmaps) {
            ImageView iv = (ImageView) getLayoutInflater().inflate(R.layout.include_share_img, parent, false);
            iv.setImageBitmap(imgBitmap);
            ll_image_title.addView(iv);
        }

        //平台
        TextView qujian = view.findViewById(R.id.qujian);
        qujian.setText(platType);
        //标题
        // 标题首行缩进，给平台标签留出位置
        if (platType != null) {
            TextView title0 = view.findViewById(R.id.title);
            // The indent grows by 30 for each plat character from a base of 60: two characters
            // give 120 and three give 150, the same values create_img uses. A null type leaves the
            // title text unset.
            title0.setText(Util.createIndentedText(title, 60 + platType.length() * 30, 0));
        }
        //优惠卷
        String coupon_amount = goodInfo.getCoupon_amount();
        ((TextView) view.findViewById(R.id.coupon_amount)).setText(coupon_amount + "元劵");
        //券后价
        ((TextView) view.findViewById(R.id.coupon_price)).setText("￥" + goodInfo.getCoupon_price());
        //原价
        TextView old_price = view.findViewById(R.id.old_price);
        old_price.setText("￥" + goodInfo.getPrice());
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        parent.addView(view);

        //二维码
        String url = "http://share.example/index.php/mobile/goods/fenxiang?id=" + goodInfo.getGoods_id() + "&user_id=" + user_id;
        Bitmap qrCode;
        //非淘宝平台直接用购买链接生成二维码
        if (MyUtil.checkPlattypeNoTb(platType)) {
            qrCode = CodeCreator.createQRCode(goodInfo.getCoupon_url(), 200, 200, null);
        } else {
            qrCode = CodeCreator.createQRCode(url, 200, 200, null);
        }
        ((ImageView) view.findViewById(R.id.code)).setImageBitmap(qrCode);

        ImageView good_image = view.findViewById(R.id.good_img);
        View share_image_bg = view.findViewById(R.id.share_image_bg);

        String image = goodInfo.getList().get(0);

        // 布局绘制前截取整张分享图
        ViewTreeObserver viewTreeObserver = share_image_bg.getViewTreeObserver();
        // Fires after layout has measured the card and before it draws. The listener removes
        // itself right after capture, so later frames do not save or share again.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                longBitmap = MyUtil.createBitmap(view);
                viewTreeObserver.removeOnPreDrawListener(this);

                // A time string plus a random UUID keeps file names unique even when two saves
                // share the same time string.
                String path = PathUtils.getExternalPicturesPath() + "/bbsj/" + TimeUtils.getNowString() + UUID.randomUUID().toString() + ".jpg";
                if (longBitmap == null) {
                    // Returning true still lets the frame draw when the capture produced nothing.
                    return true;
                }
                if (share) {
                    ThirdParties thirdParties = new ThirdParties();
                    // On the share path the bitmap goes to ThirdParties for WeChat and no file is
                    // written.
                    thirdParties.toImgWXApp(activity, longBitmap);
                } else {
                    // The JPEG goes into the bbsj folder under the external Pictures directory;
                    // false leaves longBitmap unrecycled, since the field still refers to it.
                    if (ImageUtils.save(longBitmap, path, Bitmap.CompressFormat.JPEG, false)) {
                        ToastUtil.show(getContext(), "图片已保存至/sdcard/Pictures/bbsj 文件夹");
                        MyUtil.sendImgBroadcast(getContext(), path);
                    } else {
                        ToastUtil.show(getContext(), "图片保存失败");
                    }
                }
                // The card is hidden after capture and stays in the parent as GONE.
                view.setVisibility(View.GONE);
                return true;
            }
        });

    }


}
