package com.seltero.app.entitys

/**
 * Same fields as Notice1 except brief, plus is_team, which is kept as a String rather than an Int.
 */
data class Notice2(
    val buy_user_id: Int,//买入用户ID
    val cate_id: Int,//消息分类ID
    val content: String,//内容
    val is_team: String,//是否团队
    val created: Any,//添加时间
    val image: String,//图片
    val is_see: Int,//是否已看
    val is_show: Int,//是否显示
    val money: String,//返利金额
    val notice_id: Int,//消息ID
    val order_sn: String,//订单号
    val order_type: String,//自己的标识
    val price: String,//消费金额
    val publish_time: String,//发布时间
    val title: String,//标题
    val tk_status: Int,//自己的标识
    val user_id: Int//用户ID
)
