/*
 * Mutable Serializable bean of eight string fields, so whole instances can travel serialized
 * between components.
 */
package com.seltero.app.entitys

import java.io.Serializable

class MyAmountDetaiBean  : Serializable {
    var id =""
    var user_id =""
    var type =""
    var amount =""
    var intro =""
    var tag_type =""
    var create_time =""
    var balance_amount =""
}
