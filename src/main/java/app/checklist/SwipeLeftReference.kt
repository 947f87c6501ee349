/*
 * Wraps ChecklistController.onTaskSwipedLeft as a two-Int function object bound to one controller,
 * so it can be passed wherever a Function2 callback is expected.
 */
package app.checklist

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ChecklistController.onTaskSwipedLeft
 */
internal class SwipeLeftReference(controller: Any) : FunctionReferenceImpl(
    2,
    controller,
    ChecklistController::class.java,
    "onTaskSwipedLeft",
    "onTaskSwipedLeft\$multi_checklist_pTRelease(II)V",
    0
), Function2<Int, Int, Any?> {
    /**
     * The receiver is cast on every call, so a non-ChecklistController argument fails here, not at
     * construction.
     */
    override fun invoke(p1: Int, p2: Int) {
        (receiver as ChecklistController).onTaskSwipedLeft(p1, p2)
    }
}
