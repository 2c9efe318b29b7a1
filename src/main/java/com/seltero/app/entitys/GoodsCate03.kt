/*
 * Holds an id, image and mobile_name, all as mutable strings.
 */
package com.seltero.app.entitys

data class GoodsCate03(
    var id:String,
    var image:String,
    var mobile_name: String
)
