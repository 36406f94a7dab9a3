/*
 * Feeds a ViewPager fragments built by a subclass, one page per title, so the title array fixes
 * both the page count and the tab labels. A tab listener gives the selected tab a bold TextView as
 * its custom view and removes that view when the tab loses selection.
 */
package com.game.base.callback

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout

abstract class AppPagerAdapter(fm: FragmentManager, private val titles: Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    abstract fun fragment(position: Int): Fragment

    override fun getItem(position: Int) = fragment(position)

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int) = titles[position]
}

class AppTabSelectedListener(private val context: Context) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView = TextView(context).apply { text = tab.text; typeface = Typeface.DEFAULT_BOLD }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView = null
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
