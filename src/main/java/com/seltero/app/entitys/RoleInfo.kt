/*
 * Holds a name with four integer fields, including an id and two counts; all five properties are
 * read-only.
 */
package com.seltero.app.entitys

data class RoleInfo(val count_user: Int,
                    val id: Int,
                    val name: String,
                    val num: Int,
                    val type:Int) {

}
