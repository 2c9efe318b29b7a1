/*
 * Team summary with counts held as strings, a FirstLeaderInfo and an ArrayList of TjInfo entries,
 * where only info is reassignable.
 */
package com.seltero.app.entitys

import java.util.ArrayList

data class TeamInfo(val count_today:String, val count_yeday:String, val first_leader_info:FirstLeaderInfo
                    , val tj_count:String
                    , var info:ArrayList<TjInfo> , val total_count:String , val xj_count:String)
