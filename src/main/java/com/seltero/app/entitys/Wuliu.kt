/*
 * Mutable record of one entry: time, text, area code and name, status, ftime.
 */
package com.seltero.app.entitys

data class Wuliu (
    var time: String,
    var context: String,
    var areaCode: String,
    var areaName: String,
    var status: String,
    var ftime: String
)
