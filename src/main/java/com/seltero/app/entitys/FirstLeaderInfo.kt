package com.seltero.app.entitys

/**
 *    desc   :邀请人
 */

data class FirstLeaderInfo(
    val head_pic: String,
    val mobile: String,
    val nickname: String,
    val user_id: String
)
