/*
 * Serializable category record; cate holds child BrandCate items, so categories nest as a tree.
 */
package com.seltero.app.entitys

import java.io.Serializable

/**
 * Only category has a default value; only advhome is nullable.
 */
data class BrandCate(
        val cate_id : String,
        val cate_name : String,
        val cate_img : String,
        var category:Boolean=false,
        var cate : MutableList<BrandCate>,
        val category_id: String,
        val name: String,
        val image: String,
        var isGaoyon: Boolean,
        var advhome: Advhome?,
        var id: String
):Serializable
