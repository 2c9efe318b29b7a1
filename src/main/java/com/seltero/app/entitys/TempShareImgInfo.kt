/*
 * Mutable value pairing an image string with a nullable Bitmap and an isCheck flag that callers
 * can change in place.
 */
package com.seltero.app.entitys

import android.graphics.Bitmap

data class TempShareImgInfo(
    var isCheck: Boolean,
    var image: String,
    var imageBitmap: Bitmap?
)
