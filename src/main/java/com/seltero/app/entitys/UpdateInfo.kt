/*
 * Immutable record of app update fields; VersionCode and Type are integers, while VersionNum,
 * FileSize and UpateTime stay strings.
 */
package com.seltero.app.entitys

data class UpdateInfo(
    val AppUrl: String,
    val FileSize: String,
    val ImgUrl: String,
    val SysType: Int,
    val Text: String,
    val Type: Int,
    val UpateTime: String,
    val VersionCode: Int,
    val VersionNum: String,
    val id: Int
)
