/*
 * Pairs a name with an image string in a mutable data class.
 */
package com.seltero.app.entitys

data class Areainfo(var name:String,var image:String)
