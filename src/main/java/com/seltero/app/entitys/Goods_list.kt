/*
 * Immutable goods entry; commission is BigDecimal for exact decimals, every other field a String.
 */
package com.seltero.app.entitys

import java.math.BigDecimal

data class Goods_list(
    val id: String,
    val goods_id: String,
    val commission: BigDecimal,
    val commission_rate: String,
    val coupon_amount: String,
    val main_img: String,
    val price: String
)
