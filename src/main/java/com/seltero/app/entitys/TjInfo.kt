/*
 * Immutable record of user fields; reg_time is stored as a Long, while last_login is an Int.
 */
package com.seltero.app.entitys

data class TjInfo(
    val count_user: String,
    val head_pic: String,
    val mobile: String,
    val nickname: String,
    val order: String,
    val reg_time: Long,
    val last_login: Int,
    val user_id: String
)
