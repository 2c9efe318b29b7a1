/*
 * Carries income and account figures as mutable properties that start at empty strings or zero.
 * The nested account object is optional, and both classes implement Serializable, so one instance
 * and its account can be serialized together.
 */
package com.seltero.app.entitys

import java.io.Serializable

class MIncome : Serializable {

    /**
     * Money-like values are strings, so callers must parse them before doing arithmetic.
     */
    var pay_points: String = ""
    var gold_content: String = ""
    var today_income: String = ""
    var yeday_income: String = ""
    var month_income: String = ""
    var mony_income: String = ""
    var ye_income: String = ""
    var mont_income: String = ""
    var level_name: String = ""
    var user_money: String = ""
    var stay_income: String = ""
    var already_income: String = ""
    var last_month_income: String = ""
    var is_ocenter: Int = 0
    var is_leader: Int = 0
    var level: Int = 0
    /**
     * Stays null until it is assigned, so readers must handle a missing account.
     */
    var account: MineAmount? = null

    class MineAmount : Serializable {
        // 累计收入
        var total_amount: String = ""

        // 冻结收入
        var frozen_amount: String = ""

        // 钱包余额
        var balance_amount: String = ""

        // 预计收入
        var expected_account: String = ""

        // 最小提现额度
        var withdrawal_limit_min: String = ""

        // 最大提现额度
        var withdrawal_limit_max: String = ""
    }

}
