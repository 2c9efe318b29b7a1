/*
 * Collects one count-and-fee breakdown per category, each held in its own fixed property.
 */
package com.seltero.app.entitys

/**
 * Only vip and sn are mutable and have defaults, a blank count-and-fee pair, so construction may
 * leave them out.
 */
data class IncomeDetailOrderInfo (
    val tbao: IncomeDetailCategoryInfo,
    val tmao: IncomeDetailCategoryInfo,
    val jd: IncomeDetailCategoryInfo,
    val pdd: IncomeDetailCategoryInfo,
    val yx: IncomeDetailCategoryInfo,
    var vip: IncomeDetailCategoryInfo = IncomeDetailCategoryInfo("",""),
    var sn: IncomeDetailCategoryInfo = IncomeDetailCategoryInfo("","")
)
