/*
 * Wraps a list of Headline entries as one immutable value.
 */
package com.seltero.app.entitys

data class HeadInfo(
    val list: List<Headline>
)
