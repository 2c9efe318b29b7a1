/*
 * Holds one market entry as immutable values: category, name, image and url, integer flags and
 * ordering numbers, and dates kept as strings.
 */
package com.seltero.app.entitys

data class MarketInfo(
    val cate_id: String,
    val cate_name: String,
    val date: String,
    val enabled: Int,
    val id: Int,
    val image: String,
    val is_login: Int,
    val name: String,
    val position: Int,
    val sort: Int,
    val type: Int,
    val url: String,
    val plat_type: String,
    val theme_id: String,
    val time: String
)
