/*
 * Mutable record of a dated goods entry, with an ischeck selection flag.
 */
package com.seltero.app.entitys

data class Myfoot02Info(var date: String, var goods_id: String, var goods_image: String, var price: String, var ischeck: Boolean, var plat_type: String)
