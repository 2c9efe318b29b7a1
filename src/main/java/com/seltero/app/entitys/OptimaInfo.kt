/*
 * Holds one named entry with its image, logo, link and ids, plus two separate Category lists,
 * goods and list.
 */
package com.seltero.app.entitys

data class OptimaInfo(
    val bg_image: String,
    val category_id: Int,
    val desc: String,
    val goods: List<Category>,
    val list: List<Category>,
    val id: String,
    val logo: String,
    val name: String,
    val shop_id: String,
    val type: String,
    val url: String
)
