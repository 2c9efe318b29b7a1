/*
 * An AppCompatImageView whose corners can be rounded on request through the banner library's
 * ViewStyleSetter.
 */
package com.seltero.app.ownView

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zhpan.bannerview.provider.ViewStyleSetter

class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    fun setRoundCorner(cornerRadius: Int) {
        // Below Lollipop nothing happens and the corners stay square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewStyleSetter(this).setRoundRect(cornerRadius)
        }
    }
}
