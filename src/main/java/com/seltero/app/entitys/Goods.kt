/*
 * Holds string fields, including cat_id and seller_id, plus a list of Goods_list values.
 */
package com.seltero.app.entitys

data class Goods(
    val id: String,
    val name: String,
    val logo: String,
    val url: String,
    val desc: String,
    val cat_name: String,
    val cat_id: String,
    val is_hot: String,
    val seller_id: String,
    val goods_list: List<Goods_list>
)
