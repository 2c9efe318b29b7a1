/*
 * Holds one entry's date, goods id, image and price, all as strings.
 */
package com.seltero.app.entitys

data class FootList02Info(
    var date:String,
    var goods_id:String,
    var goods_image:String,
    var price:String

)
