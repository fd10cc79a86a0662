/*
 * Orders instances by their deprecation level; when the levels compare equal, compareTo calls
 * onTie on the receiver and then on the argument, and returns zero.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class DeprecationLevelComparable : Comparable<DeprecationLevelComparable> {
    abstract val level: DeprecationLevelValue

    abstract fun onTie()

    final override fun compareTo(other: DeprecationLevelComparable): Int {
        val result = level.compareTo(other.level)

        if (result == 0) {
            onTie()
            other.onTie()
        }

        return result
    }
}
