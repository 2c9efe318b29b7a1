/*
 * Holds one address record whose contact fields, coordinates and postal codes are all strings, and
 * whose ids and twon are integers.
 */
package com.seltero.app.entitys

import java.io.Serializable

/**
 * Serializable lets Java serialization write a whole Address at once; is_default is the only var,
 * so only it can change after construction.
 */
data class Address(
    val address: String,
    val address_id: String,
    val city: String,
    val consignee: String,
    val country: String,
    val district: String,
    val email: String,
    var is_default: Int,
    val latitude: String,
    val longitude: String,
    val mobile: String,
    val province: String,
    val twon: Int,
    val user_id: Int,
    val zipcode: String
):Serializable
