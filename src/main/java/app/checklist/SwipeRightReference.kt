/*
 * Wraps ChecklistController.onTaskSwipedRight as a two-Int function object bound to one
 * controller, for use as a Function2 callback.
 */
package app.checklist

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ChecklistController.onTaskSwipedRight
 */
internal class SwipeRightReference(controller: Any) : FunctionReferenceImpl(2, controller, ChecklistController::class.java, "onTaskSwipedRight", "onTaskSwipedRight\$multi_checklist_pTRelease(II)V", 0), Function2<Int, Int, Any?> {
    /**
     * The receiver is cast on each call, so a wrong controller type fails only when the callback
     * is invoked.
     */
    override fun invoke(p1: Int, p2: Int) {
        (receiver as ChecklistController).onTaskSwipedRight(p1, p2)
    }
}
