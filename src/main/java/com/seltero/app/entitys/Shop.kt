/*
 * Immutable product record in which prices, coupon amount and volume are strings and only
 * commission is numeric.
 */
package com.seltero.app.entitys

data class Shop(
    val main_img: String,
    val price: String,
    val goods_name: String,
    val afterprice: String,
    val commission: Double,
    val goods_id: String,
    val coupon_amount: String,
    val plat_type: String,
    val url: String,
    val volume: String
)
