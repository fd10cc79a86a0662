/*
 * Keeps the first item that predicateFn accepts in the shared resultRef. predicate reports true
 * only while nothing is stored, and result reads the stored item back.
 */
package visitor

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import traversal.Visitor

class FirstMatchVisitor(
    val resultRef: Ref.ObjectRef<c_2?>,
    val predicateFn: (c_2) -> Boolean
) : Visitor() {

    override fun result(): Any? = resultRef.element

    override fun predicate(item: Any?): Boolean {
        // A non-c_2 item throws ClassCastException before the check.
        val descriptor = item as c_2
        return resultRef.element == null
    }

    override fun accept(item: Any?) {
        val descriptor = item as c_2
        // Once set, the stored item is never overwritten by later matches.
        if (resultRef.element != null) return
        if (predicateFn(descriptor)) {
            resultRef.element = descriptor
        }
    }
}
