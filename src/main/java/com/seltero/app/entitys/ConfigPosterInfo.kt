/*
 * Mutable pair of id and image strings with data-class equality.
 */
package com.seltero.app.entitys

data class ConfigPosterInfo(var id: String, var image: String)
