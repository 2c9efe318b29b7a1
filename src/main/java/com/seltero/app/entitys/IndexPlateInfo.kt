/*
 * Mutable data class pairing a name and title with a cate_id String.
 */
package com.seltero.app.entitys

data class IndexPlateInfo(var name:String,var title:String,var cate_id:String)
