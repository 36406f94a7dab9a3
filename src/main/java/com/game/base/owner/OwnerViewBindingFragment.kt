/*
 * Base fragment that inflates its view binding in onCreateView, stores it, applies status-bar
 * padding, then calls the subclass's initView, so initView can use mViewBinding. Permission
 * results are reduced to whether the first grant succeeded.
 */
package com.game.base.owner

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.game.base.entity.OwnerStatusBar

abstract class OwnerViewBindingFragment<VB : ViewBinding> : Fragment() {

    abstract val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB

    protected lateinit var mViewBinding: VB

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflate(inflater, container!!, false).also {
            mViewBinding = it
            initStatusBar(OwnerStatusBar())
            initView()
        }.root

    open fun initStatusBar(statusBar: OwnerStatusBar) {
        val height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
        statusBar.addView?.apply { setPadding(paddingLeft, height, paddingRight, paddingBottom) }
    }

    open fun handlePermissionResult(requestCode: Int, granted: Boolean) = true

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty grant array, as when a request is cancelled, counts as denied.
        handlePermissionResult(requestCode, grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }

    fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
