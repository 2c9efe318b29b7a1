package com.seltero.app.entitys

/**
 * Only image is fixed; changing any var field changes equality and hashCode.
 */
data class PopInfo(val image: String,
                    var url: String,
                    var title: String,
                   var is_alert: Int,
                    var is_userId: Int,
                    var plat_type: String,
                    var theme_id: Int) {

}
