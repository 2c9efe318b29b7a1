/*
 * Holds five statistic values, all typed as String, so arithmetic needs parsing first.
 */
package com.seltero.app.entitys

data class MyFriendHomemyMyCommunityInfo
(
    var secondCount: String,
    var secondTodayCount: String,
    var secondThisMonthCount: String,
    var secondLiveFans: String,
    var secondDieFands: String

    )
