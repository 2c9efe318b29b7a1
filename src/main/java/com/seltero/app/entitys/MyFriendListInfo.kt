/*
 * Holds one friend's profile, team counts and earnings, and is Serializable so it can be passed
 * whole; nearly every field is a String, so callers must parse incomes and counts themselves,
 * while level alone is an Int.
 */
package com.seltero.app.entitys

import java.io.Serializable

data class MyFriendListInfo(
        var user_id: String ,
        var nickname: String ,
        var mobile: String  ,
        var head_pic: String , //头像
        var is_leader: String , //是否共享中心
        var todayIncome : String, //今日收入
        var monthIncome : String,  //月收益
        var reg_time: String, //注册时间
        var firstCount: String , //一级好友数量
        var level: Int, //会员等级
        var level_name: String , //会员名称
        var count_user : String ,   //团队会员数
        var week_income : String ,  //周收益
        var month_income : String ,  //月收益
        var user_code : String ,    //个人代码
        var order_count : String    //订单数量
) : Serializable
