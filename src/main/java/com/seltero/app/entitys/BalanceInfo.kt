/*
 * Groups read-only balance amounts, all kept as strings rather than numbers.
 */
package com.seltero.app.entitys

data class BalanceInfo(val user_money: String, val frozen_money: String, val zysc_money: String, val pay_points: String, // 积分
                  val distribut_money: String // 分销金额
)
