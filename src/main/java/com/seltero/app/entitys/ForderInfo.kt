/*
 * Holds one order record as an immutable Kotlin data class, so equality, hashing, copy and
 * toString all come from its constructor properties; it has no behavior of its own.
 */
package com.seltero.app.entitys

/**
 * Money fields such as order_amount and paid_money are Strings, so arithmetic needs parsing first,
 * while times and statuses are Ints; invoice_desc, parent_sn and transaction_id are non-null Any
 * and accept a value of any type.
 */
data class  ForderInfo(val add_time: Int, val address: String, val admin_note: String, val city: String, val confirm_time: Int, val consignee: String, val country: String, val coupon_price: String, val deleted: Int, val discount: String, val district: String, val email: String, val goods_id: String, val goods_img: String, val goods_name: String, val goods_price: String, val integral: Int, val integral_money: String, val invoice_desc: Any, val invoice_title: String, val invoice_no: String, val is_distribut: Int, val md_activity: String, val mobile: String, val order_amount: String, val order_id: String, val order_prom_amount: String, val order_prom_id: Int, val order_sn: String, val order_status: Int, val paid_money: String, val parent_sn: Any, val pay_code: String, val pay_name: String, val pay_status: Int, val pay_time: Int, val prom_id: String, val prom_type: Int, val province: String, val shipping_code: String, val shipping_name: String, val shipping_price: String, val shipping_status: Int, val shipping_time: Int, val shop_id: Int, val taxpayer: String, val total_amount: String, val transaction_id: Any, val twon: Int, val user_id: Int, val user_money: String, val user_note: String, val zipcode: String)
