/*
 * Data class holding one mutable name string per history entry.
 */
package com.seltero.app.entitys

data class WithdrawalHistoryInfo (
    var name: String
)
