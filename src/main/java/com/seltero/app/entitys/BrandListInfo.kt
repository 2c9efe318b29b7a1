/*
 * Pairs mutable brand and goods lists, both holding OptimaInfo entries.
 */
package com.seltero.app.entitys

data class BrandListInfo(
    var brand:MutableList<OptimaInfo>,
    var goods:MutableList<OptimaInfo>
)
