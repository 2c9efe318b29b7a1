/*
 * Holds one order record with every field fixed at construction, mixing commission-side fields
 * (rates, status, ad zone, site) with shop-side fields (consignee, address, shipping, goods,
 * group-buy counts). Only supplierCode can be reassigned afterwards. Implementing Serializable
 * lets the whole object go through standard Java serialization as one value.
 */
package com.seltero.app.entitys

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy cover all constructor properties, including
 * the mutable supplierCode, so changing it alters the hash of an instance already stored in a
 * hash-based collection. Every property is non-null, and prices, amounts and counts are Strings
 * that callers must parse before doing arithmetic.
 */
data class OrderInfo(

    val adzone_id: String,
    val adzone_name: String,
    val alipay_total_price: String,
    val click_time: String,
    val commission: String,
    val commission_rate: String,
    val create_time: String,
    val earning_time: String,
    val cate_name:String,
    val tk_status: Int,
    val tk_name: String,
    val id: String,
    val income_rate: String,
    val item_num: Int,
    val item_title: String,
    val num_iid: String,
    val order_create_time: String,
    val order_type: String,
    val pay_price: String,
    val price: String,
    val pub_share_pre_fee: String,
    val level_id: Int,
    val relation_id: String,
    val seller_nick: String,
    val seller_shop_title: String,
    val site_id: Int,
    val site_name: String,
    val subsidy_fee: String,
    val subsidy_rate: String,
    val subsidy_type: Int,
    val terminal_type: Int,
    val total_commission_fee: String,
    val total_commission_rate: String,
    val trade_id: String,
    val trade_parent_id: String,
    val trade_tf_id: Int,

    val nickname:String,
    val mobile: String,
    val head_pic: String,
    val update_time: String,
    val main_img: String,
    val item_img: String,
    val spec: String,
    val spec_key_name: String,
    val add_time: String,
    val pay_time: String,
    val shipping_time: String,
    val confirm_time: String,
    val admin_note: String,
    val invoice_no: String,
    val shipping_name: String,
    val goods_price: String,
    val total_amount: String,
    val shipping_price: String,
    val goods_id: String,
    val goods_img: String,
    val goods_name: String,
    val order_id: String,
    val order_sn: String,
    /**qg_num//成团人数,qg_count //已团人数*/
    val qg_num:String,
    val qg_count: String,
    val shipping_num: String,
    val parent_sn: String,
    val user_id: String,
    val btn: String,
    val consignee: String,
    val province: String,
    val city: String,
    val district: String,
    val address: String,
    val goods_num: String,
    val is_shipping: Int,
    /*0,不是拼团订单,1，是拼团订单*/
    val is_qg: Int,
    val order_amount: String,
    var supplierCode: String

): Serializable
