/*
 * Shows checklists in an ExpandableListView that stays expanded, and turns horizontal swipes on
 * task rows into done or pending marks. A touch listener records where a press begins. On release
 * it picks a swipe direction and calls it with the pressed checklist and task indices. Marking
 * changes the Task, rewrites that task's row map and notifies the adapter, which reads the same
 * maps.
 */
package app.checklist

import android.content.Context
import android.view.MotionEvent
import android.widget.ExpandableListView
import android.widget.SimpleExpandableListAdapter
import kotlin.jvm.functions.Function2
import kotlin.math.abs

private const val TEXT = "text"

/** A titled list of tasks */
class Checklist(val title: String, val tasks: List<Task>)

/** A task of a checklist, done or pending */
class Task(val title: String, var done: Boolean = false)

/**
 * The checklist screen: every checklist, expanded, in one ExpandableListView. A horizontal swipe
 * over a third of the list's width on a task row marks that task done (right) or pending (left).
 */
class ChecklistController(context: Context, private val checklists: List<Checklist>) {

    // The text of each task row, as the adapter shows it
    private val taskRows = checklists.map { checklist -> checklist.tasks.map { mutableMapOf(TEXT to rowText(it)) } }

    /**
     * Title rows are read-only maps built once. Task rows are taskRows itself, so the maps that
     * mark edits are the ones this adapter reads.
     */
    private val adapter = SimpleExpandableListAdapter(
        context,
        checklists.map { mapOf(TEXT to it.title) }, android.R.layout.simple_expandable_list_item_1, arrayOf(TEXT), intArrayOf(android.R.id.text1),
        taskRows, android.R.layout.simple_list_item_1, arrayOf(TEXT), intArrayOf(android.R.id.text1)
    )

    val view = ExpandableListView(context)

    private var downX = 0f
    private var downY = 0f
    /**
     * The starting NULL value has no CHILD type, so an ACTION_UP that arrives before any
     * ACTION_DOWN does nothing.
     */
    private var downPosition = ExpandableListView.PACKED_POSITION_VALUE_NULL

    init {
        view.setAdapter(adapter)
        checklists.indices.forEach { view.expandGroup(it) }
        // A tap on a title keeps its checklist expanded
        view.setOnGroupClickListener { _, _, _, _ -> true }
        // Returning false leaves the event to the list, so its own scrolling still works; onTouch
        // only watches.
        view.setOnTouchListener { _, event -> onTouch(event); false }
    }

    private fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downPosition = view.getExpandableListPosition(view.pointToPosition(event.x.toInt(), event.y.toInt()))
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                // A swipe must start on a task row, move at least a third of the width and move
                // more sideways than vertically. The third uses integer division, so a width of
                // 900 gives 300 and a dx of 250 is ignored.
                if (ExpandableListView.getPackedPositionType(downPosition) != ExpandableListView.PACKED_POSITION_TYPE_CHILD ||
                    abs(dx) < view.width / 3 || abs(dx) <= abs(event.y - downY)
                ) return
                // The chosen function gets the indices of the row where the press began, not where
                // it ended.
                val swipe: Function2<Int, Int, Any?> = if (dx > 0) SwipeRightReference(this) else SwipeLeftReference(this)
                swipe.invoke(ExpandableListView.getPackedPositionGroup(downPosition), ExpandableListView.getPackedPositionChild(downPosition))
            }
        }
    }

    internal fun onTaskSwipedRight(checklist: Int, task: Int) = mark(checklist, task, true)

    internal fun onTaskSwipedLeft(checklist: Int, task: Int) = mark(checklist, task, false)

    /**
     * Sets the model first, then rebuilds the row text from it. Marking a task the same way twice
     * leaves its row unchanged.
     */
    private fun mark(checklist: Int, task: Int, done: Boolean) {
        val marked = checklists[checklist].tasks[task]
        marked.done = done
        taskRows[checklist][task][TEXT] = rowText(marked)
        adapter.notifyDataSetChanged()
    }

    private fun rowText(task: Task) = if (task.done) "✓ ${task.title}" else task.title
}
