/*
 * Holds one product record built from a JSON object, keeping prices, coupon, commission,
 * shop-score and flash-sale data mostly as strings. The static factory getGoodInfo reads each key
 * with optString or optInt, so a missing key yields an empty string or 0 rather than an exception.
 * It then fills three string lists through addList, addDetailList and addContentList. Those lists
 * start as empty ArrayLists on each new instance; setters swap in whole lists and getters return
 * the same list objects, so editing a returned list edits the record. As it implements
 * Serializable, any list passed to a setter must be serializable too.
 */
package com.seltero.app.entitys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品信息
 */
public class GoodInfo implements Serializable {
    private String cate_id;//类ID
    /**
     * Filled by getGoodInfo from the JSON key goods_main_name; no key named cate_name is read.
     */
    private String cate_name;//类目
    private String click_url;
    private String click_url_short;
    private String coupon_price;
    private String price_off;
    private String coupon_amount;//优惠券面额
    private String coupon_condition;//满减
    private String coupon_d_url;
    private String coupon_end;//优惠券领券结束时间
    /**
     * couponTotalNum and couponReceiveNum are floats that getGoodInfo never fills, unlike the int
     * coupon_total and coupon_surplus; they stay 0 unless a caller sets them.
     */
    private float couponTotalNum;
    private float couponReceiveNum;
    private String coupon_id;//优惠券id
    /**
     * Read with optInt, so an absent or non-numeric value leaves 0 here, the same as a real zero;
     * coupon_total below behaves the same way.
     */
    private int coupon_surplus;//优惠券剩余张数
    private int coupon_total;//优惠券总张数
    private String coupon_info;
    private String coupon_start;//优惠券领券开始时间
    private String coupon_url;//优惠券链接
    private String commission;//佣金
    private String commission_rate;//佣金比例
    private String commission_sj;//商家返佣比例
    /**
     * count, page and size are copied from same-named keys as raw strings and are not parsed as
     * numbers here.
     */
    private String count;
    private String detail_url;//商品详情H5地址
    private String goods_id;//商品id
    private String supplierCode;
    private String collect_id;//收藏ID
    private String goods_name;//商品名称
    private String id;//ID

    private String lower_shelf;//下架时间
    /**
     * Also used as the single fallback entry of list when main_images is an empty array.
     */
    private String main_img;//列表图片
    /**
     * Gets one entry per element of the JSON detail array, in order; stays empty when that array
     * is absent or empty, with no fallback.
     */
    private List<String> detailList=new ArrayList<>();//详情图片
    private String page;//当前页
    private String plat_type;//平台
    private String price;//商品价格
    private String size;//每页数量
    private String status;//商品状态
    private String volume;//销量
    /**
     * Filled like detailList, from the JSON content array; setContent replaces this list, so later
     * addContentList calls go to the new one.
     */
    private List<String> content = new ArrayList<>();//商品详情服务描述
    private String explain;//商品说明
    private String activity;//是否有活动
    /**
     * Read with optInt, so an absent or non-numeric level becomes 0.
     */
    private int level;//级别
    private String qg_start_time;//秒杀开始时间
    private String qg_end_time;//秒杀结束时间
    /**
     * Starts null and is never filled by getGoodInfo, so getGoods returns null until setGoods is
     * called.
     */
    private List<GoodInfo> goods;//推荐相关商品列表
    private String money;//返利金额
    private String descScore;//店铺描述 ％
    private String shipScore;//发货速度 ％
    private String serviceScore;//服务 ％

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    private String shopName;
    private String shopLogo;

    public String getDescScore() {
        return descScore;
    }

    public void setDescScore(String descScore) {
        this.descScore = descScore;
    }

    public String getShipScore() {
        return shipScore;
    }

    public void setShipScore(String shipScore) {
        this.shipScore = shipScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }



    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    private String spec;//规格

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public float getCouponTotalNum() {
        return couponTotalNum;
    }

    public void setCouponTotalNum(float couponTotalNum) {
        this.couponTotalNum = couponTotalNum;
    }

    public float getCouponReceiveNum() {
        return couponReceiveNum;
    }

    public void setCouponReceiveNum(float couponReceiveNum) {
        this.couponReceiveNum = couponReceiveNum;
    }

    public List<GoodInfo> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodInfo> goods) {
        this.goods = goods;
    }

    public String getQg_start_time() {
        return qg_start_time;
    }

    public void setQg_start_time(String qg_start_time) {
        this.qg_start_time = qg_start_time;
    }

    public String getQg_end_time() {
        return qg_end_time;
    }

    public void setQg_end_time(String qg_end_time) {
        this.qg_end_time = qg_end_time;
    }

    public int getCoupon_surplus() {
        return coupon_surplus;
    }

    public void setCoupon_surplus(int coupon_surplus) {
        this.coupon_surplus = coupon_surplus;
    }

    public int getCoupon_total() {
        return coupon_total;
    }

    public int getMd_surplus_count() {
        return md_surplus_count;
    }

    public void setMd_surplus_count(int md_surplus_count) {
        this.md_surplus_count = md_surplus_count;
    }

    /**
     * Read with optInt; 0 means either none left or no md_surplus_count key.
     */
    private int md_surplus_count;//剩余份数

    /**
     * Replaces the image list outright; later addList calls append to the list passed here, not
     * the one created at construction.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setCoupon_total(int coupon_total) {
        this.coupon_total = coupon_total;
    }


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(String is_expired) {
        this.is_expired = is_expired;
    }

    /**
     * Copied as raw text from is_expired; no boolean conversion is done, so callers compare
     * strings.
     */
    private String is_expired;

    public String getCommission_sj() {
        return commission_sj;
    }

    public void setCommission_sj(String commission_sj) {
        this.commission_sj = commission_sj;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    private String shop_title;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    private String model;//商品模式

    public String getLower_shelf() {
        return lower_shelf;
    }

    public void setLower_shelf(String lower_shelf) {
        this.lower_shelf = lower_shelf;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Also raw text, read from is_collect with no conversion.
     */
    private String is_collect;

    public String getMd_detail() {
        return md_detail;
    }

    public void setMd_detail(String md_detail) {
        this.md_detail = md_detail;
    }

    private String md_detail;//免单公告

    /**
     * Builds a fresh record from one JSON object, so its lists always start empty and never mix
     * with another record's data. Strings come from optString, which gives "" for an absent key,
     * and ints from optInt, which gives 0 for an absent or non-numeric value. A sparse object
     * therefore yields a partly blank record rather than an exception. Most keys are copied as is;
     * the category name, coupon amount, coupon URL and the three lists are handled specially
     * below.
     */
    public static GoodInfo getGoodInfo(JSONObject object) {
        GoodInfo goodInfo = new GoodInfo();

        // Shop and score fields are copied as raw strings; a score such as "4.8" is not parsed,
        // and an absent key gives "".
        goodInfo.setShopName(object.optString("shopName"));
        goodInfo.setShopLogo(object.optString("shopLogo"));
        goodInfo.setDescScore(object.optString("descScore"));
        goodInfo.setShipScore(object.optString("shipScore"));
        goodInfo.setServiceScore(object.optString("serviceScore"));
        goodInfo.setSpec(object.optString("spec"));
        goodInfo.setExplain(object.optString("explain"));
        goodInfo.setActivity(object.optString("activity"));

        goodInfo.setCate_id(object.optString("cate_id"));
        goodInfo.setCate_name(object.optString("goods_main_name"));
        goodInfo.setClick_url(object.optString("click_url"));
        goodInfo.setClick_url_short(object.optString("click_url_short"));
        goodInfo.setCommission(object.optString("commission"));
        goodInfo.setCommission_sj(object.optString("commission_sj"));
        goodInfo.setCommission_rate(object.optString("commission_rate"));
        goodInfo.setCount(object.optString("count"));
        // Only the exact text "null" is mapped to "0": "null" becomes "0", "5" stays "5", and an
        // absent key, which optString reads as "", is stored as "".
        if (object.optString("coupon_amount").equals("null")){
            goodInfo.setCoupon_amount("0");
        }else {
            goodInfo.setCoupon_amount(object.optString("coupon_amount"));
        }

        goodInfo.setCoupon_condition(object.optString("coupon_condition"));
        goodInfo.setCoupon_d_url(object.optString("coupon_d_url"));
        goodInfo.setCoupon_end(object.optString("coupon_end"));
        goodInfo.setCoupon_id(object.optString("coupon_id"));
        goodInfo.setCoupon_info(object.optString("coupon_info"));
        goodInfo.setCoupon_price(object.optString("coupon_price"));
        goodInfo.setPrice_off(object.optString("price_off"));
        goodInfo.setCoupon_start(object.optString("coupon_start"));
        goodInfo.setLower_shelf(object.optString("lower_shelf"));
        goodInfo.setMoney(object.optString("money"));
        // Checks for "" only: an absent or empty coupon_url becomes the literal "https:", while
        // any other text, including "null", is copied unchanged.
        if (object.optString("coupon_url").equals("")){
            goodInfo.setCoupon_url("https:");
        }else {
            goodInfo.setCoupon_url(object.optString("coupon_url"));
        }

        goodInfo.setIs_expired(object.optString("is_expired"));

        goodInfo.setDetail_url(object.optString("detail_url"));
        goodInfo.setGoods_id(object.optString("goods_id"));
        goodInfo.setSupplierCode(object.optString("supplierCode"));

        goodInfo.setCollect_id(object.optString("collect_id"));
        goodInfo.setGoods_name(object.optString("goods_name"));
        goodInfo.setId(object.optString("id"));
        goodInfo.setMain_img(object.optString("main_img"));
        goodInfo.setPage(object.optString("page"));
        goodInfo.setPlat_type(object.optString("plat_type"));
        goodInfo.setPrice(object.optString("price"));
        goodInfo.setSize(object.optString("size"));
        goodInfo.setStatus(object.optString("status"));
        goodInfo.setVolume(object.optString("volume"));
        goodInfo.setMd_surplus_count(object.optInt("md_surplus_count"));

        goodInfo.setShop_title(object.optString("shop_title"));
        goodInfo.setModel(object.optString("model"));
        goodInfo.setLevel(object.optInt("level"));
        goodInfo.setQg_end_time(object.optString("qg_end_time"));
        goodInfo.setQg_start_time(object.optString("qg_start_time"));

        goodInfo.setCoupon_surplus(object.optInt("coupon_surplus"));
        goodInfo.setCoupon_total(object.optInt("coupon_total"));
        goodInfo.setIs_collect(object.optString("is_collect"));
        goodInfo.setMd_detail(object.optString("md_detail"));
        // optJSONArray gives null when main_images is absent or not an array, and then list stays
        // empty. A non-empty array is appended element by element in order, so ["a","b"] gives [a,
        // b]. An empty array falls back to a single entry holding main_img, so [] with main_img
        // "m" gives [m].
        JSONArray jsonArray = object.optJSONArray("main_images");
        if (jsonArray != null) {
            if (jsonArray.length()>0){
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element goes through optString(i), so a numeric element is stored as
                    // its text form.
                    goodInfo.addList(jsonArray.optString(i));
                }
            }else {
                // main_img was read with optString above, so if that key is absent too, list ends
                // up holding one empty string rather than staying empty.
                goodInfo.addList(object.optString("main_img"));
            }

        }

        JSONArray detail = object.optJSONArray("detail");
        if (detail != null) {
            if (detail.length()>0){
                for (int i = 0; i < detail.length(); i++) {
                    goodInfo.addDetailList(detail.optString(i));
                }
            }


        }
        // The local array named content shadows the field of the same name only inside this
        // method; addContentList still appends to the field.
        JSONArray content = object.optJSONArray("content");
        if (content != null) {
            if (content.length()>0){
                for (int i = 0; i < content.length(); i++) {
                    goodInfo.addContentList(content.optString(i));
                }
            }

        }

        return goodInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getMain_img() {
        return main_img;
    }

    public void setMain_img(String main_img) {
        this.main_img = main_img;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getClick_url_short() {
        return click_url_short;
    }

    public void setClick_url_short(String click_url_short) {
        this.click_url_short = click_url_short;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getPrice_off() {
        return price_off;
    }

    public void setPrice_off(String price_off) {
        this.price_off = price_off;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getPlat_type() {
        return plat_type;
    }

    public void setPlat_type(String plat_type) {
        this.plat_type = plat_type;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCoupon_condition() {
        return coupon_condition;
    }

    public void setCoupon_condition(String coupon_condition) {
        this.coupon_condition = coupon_condition;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public String getCoupon_start() {
        return coupon_start;
    }

    public void setCoupon_start(String coupon_start) {
        this.coupon_start = coupon_start;
    }

    public String getCoupon_end() {
        return coupon_end;
    }

    public void setCoupon_end(String coupon_end) {
        this.coupon_end = coupon_end;
    }

    public String getCoupon_d_url() {
        return coupon_d_url;
    }

    public void setCoupon_d_url(String coupon_d_url) {
        this.coupon_d_url = coupon_d_url;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Returns the live list, not a copy; for a record from getGoodInfo it holds the main_images
     * entries or the main_img fallback.
     */
    public List<String> getList() {
        return list;
    }

    public void addList(String imgUrl) {
        this.list.add(imgUrl);
    }
    public void addDetailList(String imgUrl) {
        this.detailList.add(imgUrl);
    }

    public void addContentList(String serviceUrl) {
        this.content.add(serviceUrl);
    }

    /**
     * Declared below the methods that use it, but field initializers run before any constructor
     * body, so list is already an empty ArrayList when getGoodInfo appends to it.
     */
    private List<String> list = new ArrayList<>();

    public List<String> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<String> detailList) {
        // Replaces detailList outright; later addDetailList calls go to the list passed here.
        this.detailList = detailList;
    }
}
