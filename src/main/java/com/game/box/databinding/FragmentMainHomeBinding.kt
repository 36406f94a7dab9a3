/*
 * Binds the home screen layout: inflate builds it, and the constructor fetches each view by id,
 * throwing at once if the layout lacks one of those ids.
 */
package com.game.box.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.game.base.view.NoScrollViewPager
import com.game.box.R
import com.google.android.material.tabs.TabLayout

class FragmentMainHomeBinding(private val rootView: View) : ViewBinding {

    val llMainHomeBar: View = rootView.requireViewById(R.id.llMainHomeBar)
    val tvMainHomeSearch: View = rootView.requireViewById(R.id.tvMainHomeSearch)
    val ivMainHomeDownload: View = rootView.requireViewById(R.id.ivMainHomeDownload)
    val ivMainHomeMessage: View = rootView.requireViewById(R.id.ivMainHomeMessage)
    val tabMainHomeKind: TabLayout = rootView.requireViewById(R.id.tabMainHomeKind)
    val vpMainHomeBody: NoScrollViewPager = rootView.requireViewById(R.id.vpMainHomeBody)

    override fun getRoot() = rootView

    companion object {

        /**
         * With attachToParent true, LayoutInflater returns the parent itself, which then becomes
         * the root this binding reports.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentMainHomeBinding(inflater.inflate(R.layout.fragment_main_home, parent, attachToParent))
    }
}
