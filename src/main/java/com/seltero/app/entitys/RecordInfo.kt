/*
 * Groups a sum and account string with two separate lists of Record, datas and record.
 */
package com.seltero.app.entitys

data class RecordInfo(
        var sum: String,
        var account:String,
        var datas:List<Record>,
        var record:List<Record>

       ) {
}
