/*
 * Builds a share card for one goods item from a nested Bundle passed in the intent extras under
 * "bundle". It fills in the name, platform label, coupon amount and prices, renders a QR code for
 * a link carrying the item id and the current user's code, and loads the main image with Glide.
 * The share button opens a bottom popup. Each of its two share actions snapshots the on-screen
 * card with createViewBitmap and hands the bitmap to ThirdParties. When a non-empty tb_pwd
 * arrives, a copy control is shown that puts that value on the clipboard.
 */
package com.seltero.app.module.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.utils.Util;
import com.seltero.app.wxapi.ThirdParties;
import com.yzq.zxinglibrary.encode.CodeCreator;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/*
 * 分享获取节优证的
 * */


public class SharezhengActivity extends BaseActivity {
    /**
     * Holds the QR code bitmap produced in init; it is only used to fill qc_img.
     */
    private Bitmap bitmap=null;
    private ImageView qc_img,sharezheng_img;
    private TextView old_price,new_price,optimitem_type,optimitem_amount;
    /**
     * All of these are copied from the incoming Bundle in init; tb_pwd is read later by the copy
     * listener, so it is set to "" rather than left null when absent.
     */
    private String Id,Goods_name,Plat_type,Coupon_amount,Coupon_price,Price,Main_img,tb_pwd;
    /**
     * The value 1 switches the QR link from the goods path to the home path; it defaults to 0 when
     * the Bundle has no "tag01".
     */
    private int tag01=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharezheng_activity);
        init();
    }

    private void init() {
        // Every field below is read from this nested Bundle, not from flat intent extras.
        Bundle bundle = (Bundle) getIntent().getExtras().get("bundle");
        Id = bundle.getString("Id");
        Goods_name = bundle.getString("Goods_name");
        Plat_type = bundle.getString("Plat_type");
        Coupon_amount = bundle.getString("Coupon_amount");
        Coupon_price = bundle.getString("Coupon_price");
        Price = bundle.getString("Price");
        Main_img = bundle.getString("Main_img");
        tag01 = bundle.getInt("tag01",0);
        // The copy control and its companion view are shown only for a non-null, non-empty value;
        // otherwise tb_pwd becomes "" so the clipboard listener never copies null.
        if(bundle.getString("tb_pwd")!=null&&!bundle.getString("tb_pwd").equals("")){
            tb_pwd = bundle.getString("tb_pwd");
            findViewById(R.id.share_pwd).setVisibility(View.VISIBLE);
            findViewById(R.id.share_view).setVisibility(View.VISIBLE);
        }else {
            tb_pwd = "";
            findViewById(R.id.share_pwd).setVisibility(View.GONE);
            findViewById(R.id.share_view).setVisibility(View.GONE);
        }

        TextView goods_name = (TextView) findViewById(R.id.goods_name);
        optimitem_type = (TextView) findViewById(R.id.optimitem_type);
        new_price = (TextView) findViewById(R.id.new_price);
        old_price = (TextView) findViewById(R.id.old_price);
        sharezheng_img = (ImageView) findViewById(R.id.sharezheng_img);
        qc_img = (ImageView) findViewById(R.id.qc_img);
        optimitem_amount = (TextView) findViewById(R.id.optimitem_amount);

        optimitem_type.setText(Plat_type);

        // The indent passed to Util.createIndentedText depends on the label length: a
        // two-character label gives 120, while a three-character label gives 150.
        if(Plat_type.length()<=2){
            goods_name.setText( Util.createIndentedText(Goods_name,120,0));
        }else {
            goods_name.setText( Util.createIndentedText(Goods_name,150,0));
        }

        // For this one label the coupon and platform views are hidden and the plain name
        // overwrites the indented text set just above, so this check must stay after the indent
        // step.
        if("友信商城".equals(Plat_type)){
            optimitem_amount.setVisibility(View.GONE);
            optimitem_type.setVisibility(View.GONE);
            goods_name.setText(Goods_name);
        }

        optimitem_amount.setText(Coupon_amount+"元券");
        new_price.setText("¥ "+Coupon_price);
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
        // original price is drawn crossed out.
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        old_price.setText("¥"+Price);


        // The QR payload carries the item id, the logged-in user's code and the numeric code from
        // checkPlatype; with tag01 == 1 it is replaced by a home link that drops plat_type.
        String user_code = Allocation.getAllocation(activity).getUser().getUser_code();
        String erweiurl = "http://app.example/index.php/mobile/index/goods?id="+Id+"&user_code="+user_code+"&plat_type="+checkPlatype(Plat_type);
        if(tag01==1){
            erweiurl = "http://app.example/index.php/mobile/index/home?id="+Id+"&user_code="+user_code;
        }
        // The 200 by 200 pixel code is generated synchronously on the main thread while the screen
        // is being set up.
        bitmap = CodeCreator.createQRCode(erweiurl, 200, 200, null);
        qc_img.setImageBitmap(bitmap);
        Glide.with(activity).load(Main_img).into(sharezheng_img);

        findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is looked up at tap time, and each share action draws it at that
                // moment, so the snapshot uses its current laid-out size and contents.
                MaterialCardView share_layout = (MaterialCardView) findViewById(R.id.share_layout);
                //弹窗
                QuickPopupBuilder.with(activity)
                        .contentView(R.layout.dialog_share)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM)
                                .withClick(R.id.share_wechat, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ThirdParties thirdParties = new ThirdParties();
                                        thirdParties.toImgWXApp(activity,createViewBitmap(share_layout));
                                    }
                                }, true)
                                .withClick(R.id.share_moments, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ThirdParties thirdParties = new ThirdParties();
                                        thirdParties.toImgWXpy(activity,createViewBitmap(share_layout));
                                    }
                                }, true)
                                .withClick(R.id.share_close, new View.OnClickListener() {
                                    // Empty body: the true passed with each withClick dismisses
                                    // the popup after the tap, which is all the close button
                                    // needs.
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, true))
                        .show();
            }
        });

        findViewById(R.id.share_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context. CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("tb_pwd",tb_pwd));
                Toast.makeText(activity,"复制成功~",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps a platform label to the code sent as plat_type. Four labels are recognised, and any
     * other label falls back to "1", the same code as the first case.
     */
    private String checkPlatype(String plat_type) {
        String platype = "1";
        switch (plat_type){
            case "淘宝":
                platype = "1";
                break;
            case "天猫":
                platype = "2";
                break;
            case "京东":
                platype = "4";
                break;
            case "拼多多":
                platype = "3";
                break;
        }
        return platype;
    }

    /**
     * Draws the view onto a Canvas backed by a new ARGB_8888 bitmap of the view's current width
     * and height. The view must already be laid out, because createBitmap rejects a zero width or
     * height.
     */
    public static Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Runs on every start, so the white toolbar, dark title and dark back icon are reapplied each
     * time the screen returns to the foreground, not only on first creation.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Toolbar toolbar =findViewById (R.id.toolbar);
        TextView tvTitle = (TextView)findViewById(R.id.toolbar_title);
        ImageView imageView =(ImageView)findViewById(R.id.toolbar_left);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        tvTitle.setTextColor(ContextCompat.getColor(activity,R.color.black_333));
        imageView.setImageResource(R.mipmap.ic_left_black);

    }
}
