/*
 * Groups a mutable list of FootList02Info entries under one time string.
 */
package com.seltero.app.entitys

data class FootList01Info(
    var time:String,
    var list:MutableList<FootList02Info>

)
