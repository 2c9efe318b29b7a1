/*
 * Mutable data class for one row of income statistics, with every figure held as a String.
 */
package com.seltero.app.entitys

data class IncomeStatisticsInfo(var time:String,var count:String,var fee:String,var my_order_income:String,
                                var my_order_count:String,var friends_order_income:String,
                                var friends_order_count:String)
