/*
 * Loads any Glide model into this image view, with placeholder and error drawables.
 */
package com.game.base.image

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(model: Any, placeholder: Int, error: Int) {
    Glide.with(this).load(model).placeholder(placeholder).error(error).into(this)
}
