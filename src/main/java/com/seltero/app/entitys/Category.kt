/*
 * Holds one goods listing's prices, coupon, commission, image, platform and sales volume, with
 * every field kept as a non-null string.
 */
package com.seltero.app.entitys

data class Category(
        val afterprice: String,
        val coupon_price: String,
        val goods_id: String,
        val commission: String,
        val coupon_amount: String,
        val goods_name: String,
        val main_img: String,
        val price: String,
        val plat_type: String,
        val volume: String
)
