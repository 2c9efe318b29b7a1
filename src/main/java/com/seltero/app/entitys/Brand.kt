/*
 * Holds one brand's details; every field is an immutable String, even is_hot.
 */
package com.seltero.app.entitys

data class Brand(
    val id:  String,
    val name:  String,
    val logo:  String,
    val url:  String,
    val desc:  String,
    val cat_name:  String,
    val cat_id:  String,
    val is_hot:  String,
    val shop_id:  String
)
