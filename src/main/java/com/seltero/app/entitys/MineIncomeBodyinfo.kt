/*
 * Groups one set of income figures, all held as strings, covering totals, monthly and pending
 * income, and order counts for own versus friends' orders.
 */
package com.seltero.app.entitys

data class MineIncomeBodyinfo(
    val money: String,
    val count: String,
    val all_profit: String,
    val income_month: String,
    val last_month_income: String,
    val stay_income: String,
    val income: String,
    val my_order_income: String,
    val my_order_count: String,
    val friends_order_income: String,
    val friends_order_count: String
)
