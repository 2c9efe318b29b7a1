/*
 * Mutable pairing of a check flag with an Android View, both reassignable.
 */
package com.seltero.app.entitys

import android.view.View

data class TempCheckInfo(var isCheck:Boolean , var view: View)
