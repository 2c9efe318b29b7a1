/*
 * Immutable value grouping the invitecode and imageurl strings with a QR code Bitmap that is
 * already rendered in memory.
 */
package com.seltero.app.entitys

import android.graphics.Bitmap

data class TempQRcodeBannerInfo(
    val invitecode: String,
    val imageurl: String,
    val qrcodeImage: Bitmap
)
