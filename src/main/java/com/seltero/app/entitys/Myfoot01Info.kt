/*
 * Groups Myfoot02Info entries in a list under one time value.
 */
package com.seltero.app.entitys

data class Myfoot01Info(
    var time: String,
    var list: List<Myfoot02Info>
)
