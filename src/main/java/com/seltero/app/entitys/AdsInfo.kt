/*
 * Describes one advertisement record with image, link, contact, timing and ordering fields; its ad
 * field can nest more AdsInfo entries of the same type.
 */
package com.seltero.app.entitys

/**
 * bgcolor is typed Any, so its value has no fixed type and needs a check before use.
 */
data class AdsInfo(
    val ad: List<AdsInfo>,
    val ad_code: String,
    val ad_id: Int,
    val ad_image: String,
    val ad_link: String,
    val ad_name: String,
    val bgcolor: Any,
    val cate_id: String,
    val click_count: Int,
    val enabled: Int,
    val end_time: Int,
    val goods_id: String,
    val is_zy: Int,
    val link_email: String,
    val link_man: String,
    val link_phone: String,
    val media_type: String,
    val orderby: Int,
    val pid: Int,
    val start_time: Int,
    val target: Int,
    val type_id: String,
    val theme_id: String,
    val plat_type: String
)
