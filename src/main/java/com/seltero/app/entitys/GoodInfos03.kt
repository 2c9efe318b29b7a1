/*
 * Pairs a list of GoodInfo values with one Areainfo value.
 */
package com.seltero.app.entitys

data class GoodInfos03(var list: List<GoodInfo>,var area_info: Areainfo)
