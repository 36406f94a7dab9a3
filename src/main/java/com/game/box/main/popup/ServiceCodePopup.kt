/*
 * Popup that shows an image with a save button. setContent sets the image and a request code, and
 * tapping save closes the popup, then passes that code to the callback, or 0 if setContent was
 * never called.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.game.box.R
import razerdp.basepopup.BasePopupWindow

class ServiceCodePopup(context: Context, private val callback: (Int) -> Unit) : BasePopupWindow(context) {

    private var requestCode = 0

    init {
        setContentView(R.layout.popup_service_code)
        findViewById<View>(R.id.tvServiceCodeSave).setOnClickListener {
            dismiss()
            callback(requestCode)
        }
    }

    fun setContent(contentResId: Int, requestCode: Int) = apply {
        findViewById<ImageView>(R.id.ivServiceCodeContent).setImageResource(contentResId)
        this.requestCode = requestCode
    }
}
