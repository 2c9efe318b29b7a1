/*
 * Immutable holder of two mutable lists, one of Brand, one of Goods.
 */
package com.seltero.app.entitys

import java.util.ArrayList

data class ElectInfo(

    val brand: ArrayList<Brand>,

    val goods: ArrayList<Goods>
)
