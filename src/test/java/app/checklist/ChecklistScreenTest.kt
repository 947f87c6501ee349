/*
 * Drives the real MainActivity under Robolectric and reads its ExpandableListView, the single
 * child of the content frame. drag sends down, move and up events at a row's vertical center, then
 * idles the main looper so the list redraws after notifyDataSetChanged. rows returns the visible
 * row texts, titles and tasks together, in flat order.
 */
package app.checklist

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChecklistScreenTest {

    private val list = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ExpandableListView

    /**
     * Reads only the laid-out children; the first test expects all eight rows, with titles at
     * indices 0 and 4.
     */
    private fun rows() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    private fun drag(row: Int, fromX: Float, toX: Float) {
        val y = list.getChildAt(row).let { it.top + it.height / 2f }
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startShowsTheChecklistsAndTheirTasks() {
        assertEquals(
            listOf(
                "Ceremony", "Book the venue", "Choose the officiant", "Pick the rings",
                "Reception", "Choose the menu", "Book the band", "Send the invitations"
            ),
            rows()
        )
    }

    @Test
    fun swipeRightMarksTheTaskDone() {
        drag(7, 10f, list.width - 10f)
        assertEquals("✓ Send the invitations", rows()[7])
    }

    @Test
    fun swipeLeftMarksTheTaskPendingAgain() {
        // The task is first marked done, so the leftward drag has something to undo.
        drag(1, 10f, list.width - 10f)
        drag(1, list.width - 10f, 10f)
        assertEquals("Book the venue", rows()[1])
    }

    @Test
    fun swipeOnATitleOrAShortMoveChangesNothing() {
        val before = rows()
        drag(0, 10f, list.width - 10f)
        // A 20-pixel move is far below a third of the width, and row 0 is a title, so neither
        // gesture counts as a swipe.
        drag(2, 10f, 30f)
        assertEquals(before, rows())
    }
}
