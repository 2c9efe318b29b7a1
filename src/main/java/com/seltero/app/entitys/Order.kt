/*
 * Carries a count and a fee, both kept as strings rather than numbers.
 */
package com.seltero.app.entitys

data class Order(
    val count: String,
    val fee: String
)
