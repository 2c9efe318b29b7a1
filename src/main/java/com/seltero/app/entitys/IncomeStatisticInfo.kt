/*
 * Immutable income statistic row; counts and amounts stay strings, so callers parse them before
 * any arithmetic.
 */
package com.seltero.app.entitys

data class IncomeStatisticInfo(
    val time: String,
    val count: String,
    val fee: String,
    val my_order_income: String,
    val my_order_count: String,
    val friends_order_income: String,
    val friends_order_count: String
    )
