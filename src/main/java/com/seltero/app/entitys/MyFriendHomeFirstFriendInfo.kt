package com.seltero.app.entitys

data class MyFriendHomeFirstFriendInfo(
    var fristCount:String,// 1 粉丝成员数量
    var fristTodayCount:String,// 今日
    var fristThisMonthCount:String,// 本月
    var fristLiveFans:String,// 在世
    var fristDieFans:String// 死亡
)
