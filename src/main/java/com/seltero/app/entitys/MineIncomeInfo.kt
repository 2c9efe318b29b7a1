/*
 * Pairs a balance string with six income breakdowns that all reuse the MineIncomeBodyinfo shape,
 * so each breakdown exposes identical fields.
 */
package com.seltero.app.entitys

data class MineIncomeInfo(
    val balance: String,
    val total_info: MineIncomeBodyinfo,
    val my_info: MineIncomeBodyinfo,
    val other_info: MineIncomeBodyinfo,
    val income_profile: MineIncomeBodyinfo,
    val today_income: MineIncomeBodyinfo,
    val this_month_income: MineIncomeBodyinfo
)
