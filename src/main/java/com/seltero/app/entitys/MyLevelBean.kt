/*
 * Groups a user's level details with two lists of conditions, one for upgrading and one for
 * rights, plus an upgrade bonus; all nested classes are Serializable too.
 */
package com.seltero.app.entitys

import java.io.Serializable

class MyLevelBean : Serializable {
    /**
     * The user info and both lists start as null, so readers must null-check them.
     */
    var user_info: LevelUserInfo? = null
    var upgrade_condition: List<LevelCondition>? = null
    var upgrade_bonus: String = ""
    var rights_condition: List<LevelCondition>? = null

    class LevelUserInfo : Serializable {
        var level: Int = 0
        var meet_level: Int = 0
        var user_id: String = ""
        var user_code: String = ""
        var head_pic: String = ""
    }

    class LevelCondition : Serializable {
        var is_amount: Int = 0
        var type: Int = 0
        var name: String = ""
        /**
         * The target and the achieved amount are both text.
         */
        var amount: String = ""
        var accomplish_amount: String = ""
    }
}
