package com.seltero.app.entitys

/**
 * The WeChat pay parameters for one order (goods/payment with 微信, or the web page's
 * appWechatPay). timestamp is numeric; callers turn it into the string PayReq wants.
 */
data class WeChatPayInfo(
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: Long,
    val sign: String
)
