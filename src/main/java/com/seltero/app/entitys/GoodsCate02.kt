/*
 * Holds a category id, cate_name and image, all as mutable strings.
 */
package com.seltero.app.entitys

data class GoodsCate02(
    var category_id:String,
    var cate_name: String,
    var image:String
)
