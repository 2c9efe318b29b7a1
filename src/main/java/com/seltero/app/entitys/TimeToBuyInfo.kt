/*
 * Mutable aggregate holding a list of TimeToBuyInfo02 entries, a list of GoodInfo items, a
 * now_time string and an integer status.
 */
package com.seltero.app.entitys

data class TimeToBuyInfo (
    var date_list: List<TimeToBuyInfo02>,
    var now_time: String,
    var status: Int,
    var goods: List<GoodInfo>

    )
