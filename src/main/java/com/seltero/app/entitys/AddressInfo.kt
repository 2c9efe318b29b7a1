/*
 * Wraps a list of Address records under its single address field.
 */
package com.seltero.app.entitys

data class AddressInfo(
    val address: ArrayList<Address>
)
