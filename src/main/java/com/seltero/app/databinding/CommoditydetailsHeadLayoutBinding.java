/*
 * Binds the child views of one inflated layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout from
 * R.layout.commoditydetails_head_layout and hands its root to bind. bind looks up thirty-six child
 * views by ID, one after another, and throws at the first one it cannot find. When all are found,
 * bind passes them with the root to the private constructor. The instance holds nothing but these
 * final references, each assigned once in the constructor.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Each public field points at a view inside the hierarchy under rootView. An instance exists only
 * after bind found every one of them, so none of the fields is null.
 */
public final class CommoditydetailsHeadLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. If every child is found
   * but the view passed to bind is not a RelativeLayout, bind fails with ClassCastException and no
   * instance is made.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks this view up first, so if it is absent the error names commBanner whatever else is
   * also missing.
   */
  @NonNull
  public final BannerViewPager commBanner;

  @NonNull
  public final TextView commCouponInfo;

  @NonNull
  public final TextView commHeadPalt;

  @NonNull
  public final TextView commHeadTitle;

  @NonNull
  public final TextView commJuanTime;

  @NonNull
  public final TextView commLingqujuan;

  @NonNull
  public final RelativeLayout commodityIncome;

  @NonNull
  public final RelativeLayout commodityLin;

  @NonNull
  public final RelativeLayout commodityPirce;

  @NonNull
  public final ImageView ivComnGoodsDetailBrand;

  @NonNull
  public final LinearLayout llComnDetailActivity;

  @NonNull
  public final LinearLayout llComnDetailExplain;

  @NonNull
  public final LinearLayout llComnDetailSpec;

  @NonNull
  public final LinearLayout llComnDetailTitleTag1;

  @NonNull
  public final LinearLayout llComnDetailUpdate;

  @NonNull
  public final LinearLayout llComnDetailYxmodel;

  @NonNull
  public final LinearLayout llGoodDetailBuy;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView numBuy;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView optimitemCommission;

  @NonNull
  public final TextView optimitemCommissionRate;

  @NonNull
  public final RelativeLayout rlCommBanner;

  @NonNull
  public final LinearLayout rlComnDetailTitle;

  @NonNull
  public final RelativeLayout rlComnGoodsDetailBrand;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final TextView tvComnDetailActivity;

  @NonNull
  public final TextView tvComnDetailExplain;

  @NonNull
  public final TextView tvComnDetailRateIncome;

  @NonNull
  public final TextView tvComnDetailSpec;

  @NonNull
  public final TextView tvComnDetailYuguIncome;

  @NonNull
  public final TextView tvComnDetailYuguIncome2;

  @NonNull
  public final TextView tvComnGoodsDetailFw;

  @NonNull
  public final TextView tvComnGoodsDetailMs;

  @NonNull
  public final TextView tvComnGoodsDetailTitle;

  @NonNull
  public final TextView tvComnGoodsDetailWl;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in bind's return statement, because many neighbouring parameters share a type
   * and a swapped pair would still compile.
   */
  private CommoditydetailsHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager commBanner, @NonNull TextView commCouponInfo,
      @NonNull TextView commHeadPalt, @NonNull TextView commHeadTitle,
      @NonNull TextView commJuanTime, @NonNull TextView commLingqujuan,
      @NonNull RelativeLayout commodityIncome, @NonNull RelativeLayout commodityLin,
      @NonNull RelativeLayout commodityPirce, @NonNull ImageView ivComnGoodsDetailBrand,
      @NonNull LinearLayout llComnDetailActivity, @NonNull LinearLayout llComnDetailExplain,
      @NonNull LinearLayout llComnDetailSpec, @NonNull LinearLayout llComnDetailTitleTag1,
      @NonNull LinearLayout llComnDetailUpdate, @NonNull LinearLayout llComnDetailYxmodel,
      @NonNull LinearLayout llGoodDetailBuy, @NonNull TextView newPrice, @NonNull TextView numBuy,
      @NonNull TextView oldPrice, @NonNull TextView optimitemCommission,
      @NonNull TextView optimitemCommissionRate, @NonNull RelativeLayout rlCommBanner,
      @NonNull LinearLayout rlComnDetailTitle, @NonNull RelativeLayout rlComnGoodsDetailBrand,
      @NonNull RelativeLayout rlMainContent, @NonNull TextView tvComnDetailActivity,
      @NonNull TextView tvComnDetailExplain, @NonNull TextView tvComnDetailRateIncome,
      @NonNull TextView tvComnDetailSpec, @NonNull TextView tvComnDetailYuguIncome,
      @NonNull TextView tvComnDetailYuguIncome2, @NonNull TextView tvComnGoodsDetailFw,
      @NonNull TextView tvComnGoodsDetailMs, @NonNull TextView tvComnGoodsDetailTitle,
      @NonNull TextView tvComnGoodsDetailWl) {
    // Plain assignments with no checks: @NonNull is an annotation and rejects nothing at run time,
    // so the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.commBanner = commBanner;
    this.commCouponInfo = commCouponInfo;
    this.commHeadPalt = commHeadPalt;
    this.commHeadTitle = commHeadTitle;
    this.commJuanTime = commJuanTime;
    this.commLingqujuan = commLingqujuan;
    this.commodityIncome = commodityIncome;
    this.commodityLin = commodityLin;
    this.commodityPirce = commodityPirce;
    this.ivComnGoodsDetailBrand = ivComnGoodsDetailBrand;
    this.llComnDetailActivity = llComnDetailActivity;
    this.llComnDetailExplain = llComnDetailExplain;
    this.llComnDetailSpec = llComnDetailSpec;
    this.llComnDetailTitleTag1 = llComnDetailTitleTag1;
    this.llComnDetailUpdate = llComnDetailUpdate;
    this.llComnDetailYxmodel = llComnDetailYxmodel;
    this.llGoodDetailBuy = llGoodDetailBuy;
    this.newPrice = newPrice;
    this.numBuy = numBuy;
    this.oldPrice = oldPrice;
    this.optimitemCommission = optimitemCommission;
    this.optimitemCommissionRate = optimitemCommissionRate;
    this.rlCommBanner = rlCommBanner;
    this.rlComnDetailTitle = rlComnDetailTitle;
    this.rlComnGoodsDetailBrand = rlComnGoodsDetailBrand;
    this.rlMainContent = rlMainContent;
    this.tvComnDetailActivity = tvComnDetailActivity;
    this.tvComnDetailExplain = tvComnDetailExplain;
    this.tvComnDetailRateIncome = tvComnDetailRateIncome;
    this.tvComnDetailSpec = tvComnDetailSpec;
    this.tvComnDetailYuguIncome = tvComnDetailYuguIncome;
    this.tvComnDetailYuguIncome2 = tvComnDetailYuguIncome2;
    this.tvComnGoodsDetailFw = tvComnGoodsDetailFw;
    this.tvComnGoodsDetailMs = tvComnGoodsDetailMs;
    this.tvComnGoodsDetailTitle = tvComnGoodsDetailTitle;
    this.tvComnGoodsDetailWl = tvComnGoodsDetailWl;
  }

  /**
   * Returns the same RelativeLayout instance on every call, narrowed from the View type that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout parameters from a
   * container and is not attached anywhere; the caller must add it to a container itself.
   */
  @NonNull
  public static CommoditydetailsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build layout parameters for the root even
   * though attachment is deferred. attachToParent then decides whether the root becomes parent's
   * last child.
   */
  @NonNull
  public static CommoditydetailsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root rather than the parent, which is the
    // view bind expects to search and cast.
    View root = inflater.inflate(R.layout.commoditydetails_head_layout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required child is missing, parent still holds
      // the root when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, including one inflated elsewhere.
   * findViewById checks the view itself and then its descendants and returns the first match, so
   * with a repeated ID the first one found wins.
   */
  @NonNull
  public static CommoditydetailsHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // The labelled block sends every failed check to the single throw after it through break. A
    // full success returns from inside the block and never reaches the throw.
    missingView: {
      // missingId is set before each lookup, so when a check fails it already holds the field's
      // name. For example, if comm_banner is found but comm_coupon_info is not, the message ends
      // in commCouponInfo.
      missingId = "commBanner";
      BannerViewPager commBanner = rootView.findViewById(R.id.comm_banner);
      if (commBanner == null) {
        break missingView;
      }

      missingId = "commCouponInfo";
      TextView commCouponInfo = rootView.findViewById(R.id.comm_coupon_info);
      if (commCouponInfo == null) {
        break missingView;
      }

      missingId = "commHeadPalt";
      TextView commHeadPalt = rootView.findViewById(R.id.comm_head_palt);
      if (commHeadPalt == null) {
        break missingView;
      }

      missingId = "commHeadTitle";
      TextView commHeadTitle = rootView.findViewById(R.id.comm_head_title);
      if (commHeadTitle == null) {
        break missingView;
      }

      missingId = "commJuanTime";
      TextView commJuanTime = rootView.findViewById(R.id.comm_juan_time);
      if (commJuanTime == null) {
        break missingView;
      }

      missingId = "commLingqujuan";
      TextView commLingqujuan = rootView.findViewById(R.id.comm_lingqujuan);
      if (commLingqujuan == null) {
        break missingView;
      }

      missingId = "commodityIncome";
      RelativeLayout commodityIncome = rootView.findViewById(R.id.commodity_income);
      if (commodityIncome == null) {
        break missingView;
      }

      missingId = "commodityLin";
      RelativeLayout commodityLin = rootView.findViewById(R.id.commodity_lin);
      if (commodityLin == null) {
        break missingView;
      }

      missingId = "commodityPirce";
      RelativeLayout commodityPirce = rootView.findViewById(R.id.commodity_pirce);
      if (commodityPirce == null) {
        break missingView;
      }

      missingId = "ivComnGoodsDetailBrand";
      ImageView ivComnGoodsDetailBrand = rootView.findViewById(R.id.iv_comn_goods_detail_brand);
      if (ivComnGoodsDetailBrand == null) {
        break missingView;
      }

      missingId = "llComnDetailActivity";
      LinearLayout llComnDetailActivity = rootView.findViewById(R.id.ll_comn_detail_activity);
      if (llComnDetailActivity == null) {
        break missingView;
      }

      missingId = "llComnDetailExplain";
      LinearLayout llComnDetailExplain = rootView.findViewById(R.id.ll_comn_detail_explain);
      if (llComnDetailExplain == null) {
        break missingView;
      }

      missingId = "llComnDetailSpec";
      LinearLayout llComnDetailSpec = rootView.findViewById(R.id.ll_comn_detail_spec);
      if (llComnDetailSpec == null) {
        break missingView;
      }

      missingId = "llComnDetailTitleTag1";
      LinearLayout llComnDetailTitleTag1 = rootView.findViewById(R.id.ll_comn_detail_title_tag1);
      if (llComnDetailTitleTag1 == null) {
        break missingView;
      }

      missingId = "llComnDetailUpdate";
      LinearLayout llComnDetailUpdate = rootView.findViewById(R.id.ll_comn_detail_update);
      if (llComnDetailUpdate == null) {
        break missingView;
      }

      missingId = "llComnDetailYxmodel";
      LinearLayout llComnDetailYxmodel = rootView.findViewById(R.id.ll_comn_detail_yxmodel);
      if (llComnDetailYxmodel == null) {
        break missingView;
      }

      missingId = "llGoodDetailBuy";
      LinearLayout llGoodDetailBuy = rootView.findViewById(R.id.ll_good_detail_buy);
      if (llGoodDetailBuy == null) {
        break missingView;
      }

      missingId = "newPrice";
      TextView newPrice = rootView.findViewById(R.id.new_price);
      if (newPrice == null) {
        break missingView;
      }

      missingId = "numBuy";
      TextView numBuy = rootView.findViewById(R.id.num_buy);
      if (numBuy == null) {
        break missingView;
      }

      missingId = "oldPrice";
      TextView oldPrice = rootView.findViewById(R.id.old_price);
      if (oldPrice == null) {
        break missingView;
      }

      missingId = "optimitemCommission";
      TextView optimitemCommission = rootView.findViewById(R.id.optimitem_commission);
      if (optimitemCommission == null) {
        break missingView;
      }

      missingId = "optimitemCommissionRate";
      TextView optimitemCommissionRate = rootView.findViewById(R.id.optimitem_commission_rate);
      if (optimitemCommissionRate == null) {
        break missingView;
      }

      missingId = "rlCommBanner";
      RelativeLayout rlCommBanner = rootView.findViewById(R.id.rl_comm_banner);
      if (rlCommBanner == null) {
        break missingView;
      }

      missingId = "rlComnDetailTitle";
      // The assignment casts the found view to LinearLayout. If the layout gives this ID to a view
      // of another kind, the call throws ClassCastException rather than the missing-view error.
      LinearLayout rlComnDetailTitle = rootView.findViewById(R.id.rl_comn_detail_title);
      if (rlComnDetailTitle == null) {
        break missingView;
      }

      missingId = "rlComnGoodsDetailBrand";
      RelativeLayout rlComnGoodsDetailBrand = rootView.findViewById(R.id.rl_comn_goods_detail_brand);
      if (rlComnGoodsDetailBrand == null) {
        break missingView;
      }

      missingId = "rlMainContent";
      RelativeLayout rlMainContent = rootView.findViewById(R.id.rl_main_content);
      if (rlMainContent == null) {
        break missingView;
      }

      missingId = "tvComnDetailActivity";
      TextView tvComnDetailActivity = rootView.findViewById(R.id.tv_comn_detail_activity);
      if (tvComnDetailActivity == null) {
        break missingView;
      }

      missingId = "tvComnDetailExplain";
      TextView tvComnDetailExplain = rootView.findViewById(R.id.tv_comn_detail_explain);
      if (tvComnDetailExplain == null) {
        break missingView;
      }

      missingId = "tvComnDetailRateIncome";
      TextView tvComnDetailRateIncome = rootView.findViewById(R.id.tv_comn_detail_rate_income);
      if (tvComnDetailRateIncome == null) {
        break missingView;
      }

      missingId = "tvComnDetailSpec";
      TextView tvComnDetailSpec = rootView.findViewById(R.id.tv_comn_detail_spec);
      if (tvComnDetailSpec == null) {
        break missingView;
      }

      missingId = "tvComnDetailYuguIncome";
      TextView tvComnDetailYuguIncome = rootView.findViewById(R.id.tv_comn_detail_yugu_income);
      if (tvComnDetailYuguIncome == null) {
        break missingView;
      }

      missingId = "tvComnDetailYuguIncome2";
      TextView tvComnDetailYuguIncome2 = rootView.findViewById(R.id.tv_comn_detail_yugu_income2);
      if (tvComnDetailYuguIncome2 == null) {
        break missingView;
      }

      missingId = "tvComnGoodsDetailFw";
      TextView tvComnGoodsDetailFw = rootView.findViewById(R.id.tv_comn_goods_detail_fw);
      if (tvComnGoodsDetailFw == null) {
        break missingView;
      }

      missingId = "tvComnGoodsDetailMs";
      TextView tvComnGoodsDetailMs = rootView.findViewById(R.id.tv_comn_goods_detail_ms);
      if (tvComnGoodsDetailMs == null) {
        break missingView;
      }

      missingId = "tvComnGoodsDetailTitle";
      TextView tvComnGoodsDetailTitle = rootView.findViewById(R.id.tv_comn_goods_detail_title);
      if (tvComnGoodsDetailTitle == null) {
        break missingView;
      }

      missingId = "tvComnGoodsDetailWl";
      // Last lookup; getting past this check means all thirty-six children were found.
      TextView tvComnGoodsDetailWl = rootView.findViewById(R.id.tv_comn_goods_detail_wl);
      if (tvComnGoodsDetailWl == null) {
        break missingView;
      }

      // The root is cast only after every child check has passed, so a missing child is reported
      // even when the root also has the wrong type.
      return new CommoditydetailsHeadLayoutBinding((RelativeLayout) rootView, commBanner,
          commCouponInfo, commHeadPalt, commHeadTitle, commJuanTime, commLingqujuan,
          commodityIncome, commodityLin, commodityPirce, ivComnGoodsDetailBrand, llComnDetailActivity,
          llComnDetailExplain, llComnDetailSpec, llComnDetailTitleTag1, llComnDetailUpdate,
          llComnDetailYxmodel, llGoodDetailBuy, newPrice, numBuy, oldPrice, optimitemCommission,
          optimitemCommissionRate, rlCommBanner, rlComnDetailTitle, rlComnGoodsDetailBrand,
          rlMainContent, tvComnDetailActivity, tvComnDetailExplain, tvComnDetailRateIncome,
          tvComnDetailSpec, tvComnDetailYuguIncome, tvComnDetailYuguIncome2, tvComnGoodsDetailFw,
          tvComnGoodsDetailMs, tvComnGoodsDetailTitle, tvComnGoodsDetailWl);
    }
    // Reached only through a break. The message is the fixed prefix plus the Java field name, for
    // example "Missing required view with ID: newPrice", not the XML ID new_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
