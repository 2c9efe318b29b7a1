/*
 * Holds one account's login record as a data class, with some fields fixed after construction and
 * others reassignable in place.
 */
package com.seltero.app.entitys

/**
 * All 25 parameters are required and non-null, so equals, hashCode and copy cover every field.
 */
data class LoginInfo(
    val last_ip: String,
    val last_login: Int,
    val level: Int,
    val level_name: String,
    var mobile: String,
    var nickname: String,
    val password: String,
    val pay_points: Int,
    var token: String,
    var user_id: String,
    var wx_openid: String,
    var wx_head_pic: String,
    var head_pic: String,
    val ss_tb: String,
    val user_money: String,
    val relation_id: String,
    var ali_name: String,
    var wx_name: String,
    var openid: String,
    var coupon: Int,
    var user_code: String,
    var parameter: String,
    var real_name: String,
    var paypwd: String,
    var first_leader: String
)
