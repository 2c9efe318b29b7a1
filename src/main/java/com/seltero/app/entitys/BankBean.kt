/*
 * A Serializable code-and-label pair whose fields start as empty strings until assigned.
 */
package com.seltero.app.entitys

import java.io.Serializable

class BankBean : Serializable {
    var dict_code = ""
    var dict_label = ""
}
