/*
 * Mutable tab state made of three Boolean flags and a sort string, paired with two LinearLayouts
 * and a TextView.
 */
package com.seltero.app.entitys

import android.widget.LinearLayout
import android.widget.TextView

data  class TabViewInfo(var isSingle:Boolean , var isChoose:Boolean , var isFlashback:Boolean,
                        var sort:String , var showView:LinearLayout, var showView02:TextView, var showView03:LinearLayout)
