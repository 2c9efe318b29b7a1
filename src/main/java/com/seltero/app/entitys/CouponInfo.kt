/*
 * Mutable record of goods and coupon fields, each held as a string.
 */
package com.seltero.app.entitys

data class CouponInfo(
    var goods_name: String,
    var price: String,
    var is_use: String,
    var is_coupon: String,
    var over_time: String,
    var url:String
)
