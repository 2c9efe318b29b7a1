/*
 * Immutable holder for one income payload: amounts kept as strings, four Order lists and four
 * teamOrder values paired by suffix.
 */
package com.seltero.app.entitys

data class IncomeInfo(
    val total_money: String,
    val fee_income: String,
    val fee_order_jh: List<Order>,
    val fee_order_tb: List<Order>,
    val fee_order_tm: List<Order>,
    val fee_order_jd: List<Order>,
    val tj_jh_fee: teamOrder,
    val tj_tb_fee: teamOrder,
    val tj_tm_fee: teamOrder,
    val tj_jd_fee: teamOrder
)
