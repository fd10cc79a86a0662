/*
 * A comparator that ranks methods only by whether they carry any annotation.
 */
package featureflags

import java.lang.reflect.Method
import java.util.Comparator

internal class AnnotatedMethodComparator : Comparator<Method> {
    override fun compare(method1: Method, method2: Method): Int {
        // Because false sorts before true, a method with no annotations comes first, and two
        // methods of the same kind compare as 0.
        return compareValues(
            method1.annotations.isNotEmpty(),
            method2.annotations.isNotEmpty()
        )
    }
}
