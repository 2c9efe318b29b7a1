/*
 * Immutable record of an entry's id, name, creation time string and integer show flag.
 */
package com.seltero.app.entitys

data class HotInfo (
    val create_time: String,
    val id: Int,
    val is_show: Int,
    val name: String
)
