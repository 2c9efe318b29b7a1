/*
 * Holds an image, url and title as strings plus four further settings; every property except image
 * can be reassigned after construction.
 */
package com.seltero.app.entitys

/**
 * Wraps a single read-only time string, so equality and hashing compare only that value.
 */
data class QiangInfo(val time: String)  {
}
