/*
 * Wraps a list of friend records in a single info field.
 */
package com.seltero.app.entitys

data class MyFriendListInfo01(
    var info: List<MyFriendListInfo>
)
