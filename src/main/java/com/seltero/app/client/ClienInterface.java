package com.seltero.app.client;

import android.content.Context;
import android.os.Message;

/**
 * Each method posts a form to the same endpoint and returns the android.os.Message from that
 * request. The api argument is always sent under the key "api" and selects the server action. Each
 * implementation passes its own parser to setData, and the parsers return different types: a List
 * of GoodInfo for product lists, a single DetailsInfo for details, a String for the msg-only
 * calls. Code reading the result therefore needs to know which method produced it. Some string
 * arguments are tested with equals("") to decide whether a field is sent, so they must not be
 * null; those are cate_id and is_mobile in get_goods_cate, plat_type in gethome_hot_list and
 * get_home_list, and start_time in goodsPromote. Several methods also read user_id, token or level
 * from the user held by Allocation.
 */
public interface ClienInterface {

    /**
     * 商品分类二维
     */
    Message get_goods_cate(final Context context, String api, String cate_id, String is_mobile);

    /**
     * 每日精品分享
     */
    Message get_day_share(final Context context, String api, String cate_id, int size, int page);

    /**
     * 设置分享成功
     */
    Message share_count(final Context context, String api, String type, String id);

    /**
     * 获取公告信息
     */
    Message notice(final Context context, String api, String cate_id, int size, int page);

    /**
     * 自定义分类二维
     */
    Message get_list(final Context context, String api, String cate_id);

    /**
     * 轮播图广告
     */
    Message get_ad_position(final Context context, String api, String cate_id);

    /**
     * 拼多多自定義分类二维
     */
    Message get_pdd_goods_cate(final Context context, String api);

    /**
     * 拼多多轮播图广告
     */
    Message get_pdd_ad_position(final Context context, String api, String plat_type, String cate_id);

    /**
     * 拼多多首页产品列表
     * cate_id     是     分类id
     */
    Message get_pdd_home_list(final Context context, String api, String cate_id, String plat_type, String sort, String wordType, int size, int page);

    /**
     * 自定义广告位
     */
    Message get_plat_position(final Context context, String api, String plat_type, String cate_id);

    /**
     * 首页产品列表
     * cate_id     是     分类id
     */
    Message get_home_list(final Context context, String api, String cate_id, String two_cate_id, String plat_type, String sort, String wordType, int size, int page);

    /**
     * 首页产品列表
     * cate_id     是     分類id
     */
    Message gethome_hot_list(final Context context, String api, String cate_id, String plat_type, String sort, String wordType, int hot_size, int page);

    /**
     * 选品库
     * type_id     分类ID
     * page        页码
     * size        页码数据条数
     * sort        排序方式
     * price_sort  价格排序
     * start_time  开始时间，为空时不传
     * end_time    结束时间
     * md_status   终端类型
     */
    Message goodsPromote(final Context context, String api, String type_id, String sort, String wordType, String start_time, String end_time, int size, int page, int md_status);

    /**
     * 选品库时间段
     */
    Message goodsPromote_time(final Context context, String api);

    /**
     * 商品详情
     * id        是        商品id
     * user_id   是        用户id
     */
    Message get_goods_info(final Context context, String api, String id);

    /**
     * 商品详情 分享
     * id        是        商品id
     */
    Message get_yx_goods_details(final Context context, String api, String id);

    /**
     * 拼多多商品详情 分享
     * id        是        商品id
     */
    Message get_pdd_goods_details(final Context context, String api, String id);

    /**
     * 苏宁商品详情 分享
     * id  是
     * supplierCode   是
     */
    Message get_sn_goods_details(final Context context, String api, String id, String supplierCode);

    /**
     * 绑定淘宝id
     * taobao_user_id        ID
     * user_id               用户ID
     * taobao_user_nick      淘宝昵称
     * access_token           淘宝token值
     */
    Message binding_tb_id(final Context context, String api, String taobao_user_id, String user_id, String taobao_user_nick, String access_token);

    /**
     * 产品搜索
     * keyword           关键词
     * type_id           分类id
     * plat_type         平台类型
     * page              页码
     * size              页码数据条数
     * sort              排序方式
     * word_type         价格排序
     */
    Message search(final Context context, String api, String keyword, String type_id, String plat_type, String sort, String word_type, int size, int page);

    /**
     * 查询关系id
     * user_id         是     用户id
     */
    Message relation(final Context context, String api);

    /**
     * 收藏商品
     * id        是        id
     * goods_id          是        商品id
     * goods_name        是        商品标题
     * volume            是         销量
     * price             是        原价
     * price_coupon        是        券后价
     * img               是        图片
     * commission        是        券后返利
     * commission_sj     是         自购佣金
     * coupon            是        优惠券
     * type              是        类型
     */
    Message goods_collect(final Context context, String api, String id, String goods_id, String goods_name, String volume, String price, String price_coupon, String img, String commission, String commission_sj, String coupon, String type);

    /**
     * 授权链接
     */
    Message taobao_authorization(final Context context, String api, String id);

    /**
     * 热门搜索
     */
    Message get_hot_search(final Context context, String api);

    /**
     * 获取苏宁商品列表
     */
    Message get_sn_list(final Context context, String api, String id, String type, int size, int page);
}
