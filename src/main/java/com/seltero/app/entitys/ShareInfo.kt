/*
 * Holds a read-only nickname, mobile, head picture and level name, with first_count typed as Int
 * but second_count typed as String.
 */
package com.seltero.app.entitys

data class ShareInfo(val nickname: String,
                     val mobile: String,
                     val head_pic: String,
                     val level_name:String,
                     val first_count: Int,
                     val second_count: String
) {
}
