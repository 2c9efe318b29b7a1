/*
 * Holds income, total count and fee as strings, plus separate my-order and team-order breakdowns.
 */
package com.seltero.app.entitys

data class IncomeDetailInfo (
    val income: String,
    val all_count: String,
    val fee: String,
    val my_order: IncomeDetailOrderInfo,
    val team_order: IncomeDetailOrderInfo
)
