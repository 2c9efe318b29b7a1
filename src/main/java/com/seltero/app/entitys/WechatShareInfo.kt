/*
 * Immutable share settings: an Int enabled flag, an id, and title, detail, image and URL strings.
 */
package com.seltero.app.entitys

data class WechatShareInfo(
    val enabled: Int,
    val id: Int,
    val share_detail: String,
    val share_image: String,
    val share_title: String,
    val share_url: String
)
