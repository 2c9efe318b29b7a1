/*
 * Holds one notice record whose order, money and goods fields are plain values. It implements
 * Serializable, so the whole record can go through Java serialization.
 */
package com.seltero.app.entitys

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy() cover all nineteen constructor fields.
 */
data class NoticeInfo(
    val buy_user_id: Int,
    val cate_id: Int,
    val content: String,
    val created: Any,
    val image: String,
    val is_see: Int,
    val is_show: Int,
    val money: String,
    val notice_id: Int,
    val order_sn: String,
    val order_type: String,
    val price: String,
    val publish_time: String,
    val title: String,
    val tk_status: Int,
    val brief: String,
    val goods_id: String,
    val id: String,
    val user_id: Int
):Serializable
