/*
 * Pairs a count with a fee, both kept as strings, not numbers.
 */
package com.seltero.app.entitys

data class teamOrder (
    val count: String,
    val fee: String
)
