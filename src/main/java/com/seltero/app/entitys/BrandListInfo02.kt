/*
 * Wraps a single OptimaInfo as brand, unlike the list-based BrandListInfo.
 */
package com.seltero.app.entitys

data class BrandListInfo02(
    var brand:OptimaInfo
)
