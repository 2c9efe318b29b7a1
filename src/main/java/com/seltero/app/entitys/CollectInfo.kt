/*
 * Describes a collected goods item with price, coupon and commission text, plus the check and
 * isShowCheck flags, which callers can change in place.
 */
package com.seltero.app.entitys

/**
 * Only coupon_amount, goods_name and commission_rate may be null, and volume is the sole numeric
 * field.
 */
data class CollectInfo(
    var coupon_amount: String?,
    var coupon: String,
    var commission: String,
    var commission_sj: String,
    val coupon_condition: String,
    val goods_name: String?,
    val goods_id: String,
    val id: String,
    val main_img: String,
    val img: String,
    val plat_type: String,
    val price: String,
    val volume: Int,
    val commission_rate: String?,
    val model: String,
    var check: Boolean,
    var isShowCheck: Boolean
)
