/*
 * Immutable record of one content item, every field a string except a nested Detail and a mutable
 * image list.
 */
package com.seltero.app.entitys

import java.util.ArrayList

data class CommInfo(
    val content: String,

    val create_time: String,

    val detail: Detail,

    val goods_id: String,

    val id: String,

    val image: ArrayList<String>,

    val is_show: String,

    val money: String,

    val name: String,

    val publish_time: String,

    val share_count: String,

    val thumb: String,

    val model: String,

    val type: String
)
