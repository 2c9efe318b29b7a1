/*
 * Immutable goods record whose fields, prices, commission and coupon start and end included, are
 * all kept as strings.
 */
package com.seltero.app.entitys

data class GuessYouLikeInfo(
    val id : String,
    val goods_id : String,
    val goods_name : String,
    val main_img : String,
    val price : String,
    val price_off : String,
    val coupon_amount : String,
    val commission : String,
    val plat_type : String,
    val category_id : String,
    val coupon_start : String,
    val coupon_end : String,
    val coupon_url : String

)
