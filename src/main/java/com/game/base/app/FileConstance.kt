/*
 * Saves a bitmap as a full-quality PNG under the public Pictures folder, giving false on an
 * IOException, and throttles repeated clicks on a view.
 */
package com.game.base.app

import android.graphics.Bitmap
import android.os.Environment
import android.os.SystemClock
import android.view.View
import java.io.File
import java.io.IOException

object FileConstance {

    fun saveImageToGallery(bitmap: Bitmap, name: String) = try {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(dir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: IOException) {
        false
    }
}

fun View.doClickAntiShakeListener(interval: Long = 500, action: (View) -> Unit) {
    // Starting at -interval lets the first tap through: at time 100 with interval 500, 100 minus
    // -500 is 600, which passes the check.
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}
