/*
 * Wraps one result string; unlike the other fields shown here, it is a var, so it can be
 * reassigned after construction.
 */
package com.seltero.app.entitys

data class PayInfo(

    var result: String
)
