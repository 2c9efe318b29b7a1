/*
 * Product preview dialog on the dialog_search1 layout, filled entirely in the constructor from a
 * KeywordInfo. It shows the name, coupon price, struck-through original price, coupon amount,
 * estimated earnings and main image. Close dismisses; the other button opens
 * CommodityDetailsActivity with the goods id and then dismisses. The constructor relies on
 * onViewCreated having bound all eight views during super(context).
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltero.app.R;
import com.seltero.app.entitys.KeywordInfo;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.utils.ImageLoaderOptions;

import razerdp.basepopup.BasePopupWindow;

public class PopupSearch1 extends BasePopupWindow {
    private ImageView dialog_img;
    private ImageView dialog_close;
    private TextView dialog_name;
    private TextView dialog_price;
    private TextView dialog_oldprice;
    private TextView dialog_amount;
    private TextView dialog_estimate;
    private TextView dialog_search;

    public PopupSearch1(Context context, KeywordInfo info) {
        super(context);
        dialog_name.setText(info.getGoods_name());
        dialog_price.setText("¥ " + info.getCoupon_price());
        // setFlags replaces the paint's whole flag set with the strike-through flag rather than
        // adding that flag to the existing ones.
        dialog_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        dialog_oldprice.setText("¥ " + info.getPrice());
        // The amount is compared as text, so only the exact string "0" hides the badge; any other
        // value, for example "5", is shown as "¥5" followed by the suffix.
        if ("0".equals(info.getCoupon_amount())) {
            dialog_amount.setVisibility(View.GONE);
        } else {
            dialog_amount.setText("¥" + info.getCoupon_amount() + "券");
        }
        dialog_estimate.setText("预估赚：¥" + info.getCommission_zl());
        ImageLoaderOptions.displayImage(info.getMain_img(), dialog_img);
        dialog_close.setOnClickListener(view -> {
            dismiss();
        });
        dialog_search.setOnClickListener(view -> {
            Intent intent = new Intent(context, CommodityDetailsActivity.class);
            // The detail screen receives the goods id under the key "id".
            intent.putExtra("id", info.getGoods_id());
            context.startActivity(intent);
            dismiss();
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        dialog_img = contentView.findViewById(R.id.dialog_img);
        dialog_close = contentView.findViewById(R.id.dialog_close);
        dialog_name = contentView.findViewById(R.id.dialog_name);
        dialog_price = contentView.findViewById(R.id.dialog_price);
        dialog_oldprice = contentView.findViewById(R.id.dialog_oldprice);
        dialog_amount = contentView.findViewById(R.id.dialog_amount);
        dialog_estimate = contentView.findViewById(R.id.dialog_estimate);
        dialog_search = contentView.findViewById(R.id.dialog_search);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_search1);
    }

}
