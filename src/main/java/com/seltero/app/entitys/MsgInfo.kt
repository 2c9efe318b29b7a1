package com.seltero.app.entitys

//未读消息数
data class MsgInfo( val notice_1: Notice1,
                    val notice_2: Notice2,
                    val notice_3: Notice2,
                    val notice_1_count: Int,
                    val notice_2_count: Int,
                    val notice_3_count: Int)
