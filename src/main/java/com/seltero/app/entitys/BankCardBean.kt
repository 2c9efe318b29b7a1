/*
 * A Serializable holder of bank card details; every field defaults to an empty string.
 */
package com.seltero.app.entitys

import java.io.Serializable

class BankCardBean : Serializable {
    var user_name = ""
    var bank_card = ""
    var bank_name = ""
    var sub_branch = ""
    var mobile = ""
}
