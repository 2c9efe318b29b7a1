/*
 * Immutable string fields for goods pricing, coupon and image, nested in CommInfo's detail
 * property.
 */
package com.seltero.app.entitys

data class Detail(
    val commission_rate: String,

    val coupon_amount: String,
    val coupon_price: String,

    val coupon_d_url: String,

    val goods_name: String,

    val main_img: String,

    val price: String,

    val volume: String

)
