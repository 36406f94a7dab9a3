/*
 * A ViewPager that, while noScroll is set, neither intercepts nor consumes touches, so swipes pass
 * to the children and only code changes the page.
 */
package com.game.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var noScroll = false

    override fun onTouchEvent(ev: MotionEvent) = !noScroll && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent) = !noScroll && super.onInterceptTouchEvent(ev)
}
