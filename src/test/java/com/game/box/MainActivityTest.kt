/*
 * Robolectric tests that start the main activity and check the home screen against the stub
 * server's four games. They check the tab titles and row texts, which pages are opened by tapping
 * rows and header buttons, and that saving the service code shows a toast.
 */
package com.game.box

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    private val app = shadowOf(activity.application)

    private fun tap(id: Int, view: View = activity.window.decorView) = view.requireViewById<View>(id).performClick()

    // The pager builds pages 0 and 1 at start.
    private fun row(page: Int, row: Int) =
        (activity.requireViewById<ViewGroup>(R.id.vpMainHomeBody).getChildAt(page) as ViewGroup).getChildAt(row)

    /**
     * Joins one text from each of the first four rows of a page; the rows are direct children of
     * that page's list view.
     */
    private fun texts(page: Int, id: Int) = List(4) { row(page, it).requireViewById<TextView>(id).text }.joinToString()

    @Test
    fun startShowsTabsAndRows() {
        assertEquals("热门榜", activity.requireViewById<TabLayout>(R.id.tabMainHomeKind).getTabAt(2)!!.text)
        assertEquals("三国, 消消乐, 仙剑, 赛车", texts(0, R.id.tvGame1Name))
        assertEquals(", , , 4", texts(1, R.id.tvGame1SerialText))
    }

    @Test
    fun tapsOpenPagesOnce() {
        row(0, 0).performClick()
        tap(R.id.tvGame1Action, row(0, 1))
        tap(R.id.tvMainHomeSearch)
        // The repeated tap must not open search a second time; the expected result lists search
        // only once.
        tap(R.id.tvMainHomeSearch)
        tap(R.id.ivMainHomeDownload)
        // Drains the started intents newest first, as the expected order shows: the download tap
        // came last and is listed first. Each intent is named by its URI, or by its action when it
        // has no URI.
        val opened = generateSequence { app.nextStartedActivity?.run { dataString ?: action } }.joinToString(" ")
        assertEquals("android.intent.action.VIEW_DOWNLOADS search h5/2 game/1", opened.replace("http://localhost:8080/", ""))
    }

    @Test
    fun serviceCodeSavesWhenAllowed() {
        app.grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        tap(R.id.ivMainHomeMessage)
        tap(R.id.tvServiceCodeSave, app.latestPopupWindow.contentView)
        // Runs the queued main-looper tasks before the toast is read.
        ShadowLooper.idleMainLooper()
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }
}
