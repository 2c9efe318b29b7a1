/*
 * Holds one user's profile fields; is_update_leader is an Int here, while is_update is a String.
 */
package com.seltero.app.entitys

data class MyFriendHomeUserInfo
(
    var user_id: String,
    var head_pic: String,
    var user_code: String,
    var nickname: String,
    var is_leader: String,
    var level: Int,
    var level_name: String,
    var mobile: String,
    var is_update_leader: Int,
    var is_update: String

    )
