/*
 * Pairs a count with a fee, both held as strings rather than numbers.
 */
package com.seltero.app.entitys

data class IncomeDetailCategoryInfo (
    val count: String,
    val fee: String,
)
