/*
 * Holds one record's fields, with money, status and date kept as strings while create_time is a
 * Long; every property is a mutable var.
 */
package com.seltero.app.entitys

data class Record(var infostatus: Int,
                  var user_id: String,
                   var id: String,
                  var money: String,
                   var create_time: Long,
                   var status: String,
                   var bank_name: String,
                  var date: String,
                  var desc:String,
                  var type: String
         ) {
}
