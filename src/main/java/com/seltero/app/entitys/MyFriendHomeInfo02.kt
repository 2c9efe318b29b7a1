/*
 * Bundles one user record with two friend records and two integer flags.
 */
package com.seltero.app.entitys

data class MyFriendHomeInfo02
(
    var first_leader_info: MyFriendHomeUserInfo,
    var zt_info: MyFriendHomeFriendInfo,
    var jt_info: MyFriendHomeFriendInfo,
    // '是否可申请升导：0：否；1：是	是否升导：0：否；1：是',
    var is_update_leader: Int,
    var is_update: Int

    )
