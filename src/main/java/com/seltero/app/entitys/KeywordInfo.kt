/*
 * Read-only data class for one goods entry, with every field, prices included, held as a String.
 */
package com.seltero.app.entitys

data class KeywordInfo(
    val goods_id:String,val goods_name:String,val main_img:String,
    val coupon_price:String,val price:String,val is_expired:String,val coupon_amount:String,val commission_zl:String)
