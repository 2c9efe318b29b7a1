/*
 * Mutable entry with an isChoose flag, a ddqTime string and an integer status, held in the
 * date_list of TimeToBuyInfo.
 */
package com.seltero.app.entitys

data class TimeToBuyInfo02(
    var isChoose: Boolean,
    var ddqTime: String,
    var status: Int
)
