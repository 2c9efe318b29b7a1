/*
 * Read-only strings with two income figures, the user's balance and payout account details.
 */
package com.seltero.app.entitys

data class WithdrawInfo (
    val mont_income: String,
    val mony_income: String,
    val user_money: String,
    val ali_name: String,
    val mobile: String,
    val bank_card: String
)
