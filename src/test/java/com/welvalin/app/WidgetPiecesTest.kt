/*
 * Checks two widgets on a plain Robolectric activity: the ActionBar's middle and right titles, and
 * the bottom list popups' row click and default text colour. Each popup test shows the popup and
 * idles the main looper, so its rows are bound before findViewHolderForAdapterPosition reads them.
 */
package com.welvalin.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calvalin.joy.widget.xpopup.JMBottomDeleteItemPopupView
import com.calvalin.joy.widget.xpopup.JMBottomListPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.actionbar.ActionBar
import java.time.Duration

/** The title bar and the bottom list popups. */
@RunWith(RobolectricTestRunner::class)
class WidgetPiecesTest {

    @Test
    fun actionBarShowsATitleAndHidesAnEmptyOne() {
        val bar = ActionBar(Robolectric.setupActivity(Activity::class.java))
        bar.setMiddleTitle("小区公告")
        // An empty right title is hidden as INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        bar.setRightTitle("")
        assertEquals("小区公告", bar.middleTitle.text.toString())
        assertEquals(View.VISIBLE, bar.middleTitle.visibility)
        assertEquals(View.INVISIBLE, bar.rightTitle.visibility)
    }

    @Test
    fun bottomListReportsTheChosenRowAndCloses() {
        var chosen = ""
        val popup = JMBottomListPopupView(Robolectric.setupActivity(Activity::class.java))
            .setListener { position, text -> chosen = "$position:$text" }
            .updateData("选择门", arrayOf("东门", "西门"), null)
        popup.show()
        shadowOf(Looper.getMainLooper()).idle()

        popup.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Idling 100 ms more lets the delayed close run, after which the popup has been removed
        // and has no parent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("1:西门", chosen)
        assertNull(popup.parent)
    }

    @Test
    fun deletePopupWithoutAColourKeepsItsRowReadable() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        // With a null colour argument, rows use the color_333333 resource colour.
        val popup = JMBottomDeleteItemPopupView(activity).updateData(null, arrayOf("删除"))
        popup.show()
        shadowOf(Looper.getMainLooper()).idle()
        val row = popup.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals(activity.getColor(R.color.color_333333), row.currentTextColor)
    }
}
