package com.seltero.app.entitys

data class MyFriendHomeFriendInfo(
   var count:String,//总好友
   var count_today:String,//今天新增
   var count_yeday:String,//昨日
   var count_month:String//本月
)
