/*
 * Mutable income statistic row; its var fields can be reassigned after creation, and counts and
 * amounts are strings.
 */
package com.seltero.app.entitys

data class IncomeStatistics02Info(
    var time: String,
    var all_count: String,
    var income: String,
    var my_income: String,
    var my_count: String,
    var team_income: String,
    var team_count: String
)
