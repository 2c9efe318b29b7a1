package com.seltero.app.entitys

/**
 * Reply of goodsPromote/md_goods_receive: the page to open when the server answers code 250.
 */
data class ReceiveInfo(
    val url: String
)
