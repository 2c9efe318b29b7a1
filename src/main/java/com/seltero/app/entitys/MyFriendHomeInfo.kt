package com.seltero.app.entitys

//我的好友
data class MyFriendHomeInfo(
    var first_leader:MyFriendHomeUserInfo,//推荐人
    var fristFriends:MyFriendHomeFirstFriendInfo,//1好友
    var myCommunity:MyFriendHomemyMyCommunityInfo//2我的社区
)
