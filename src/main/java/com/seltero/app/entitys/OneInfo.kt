/*
 * Pairs an ad_code string with a list of Shop items, kept in order.
 */
package com.seltero.app.entitys

data class OneInfo(
    val ad_code: String,
    val list: List<Shop>
)
