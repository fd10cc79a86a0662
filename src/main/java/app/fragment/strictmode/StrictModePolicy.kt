/*
 * Holds the strict mode flags and, per fragment class name, the violation classes allowed without
 * penalty; DEFAULT sets no flags and allows nothing.
 */
package app.fragment.strictmode

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

class StrictModePolicy(
    val flags: Set<FragmentStrictMode.Flag>,
    listener: ViolationListener?,
    allowedViolations: Map<String, Set<Class<out Violation>>>
) {
    /**
     * Copied into a LinkedHashMap so later changes leave the caller's map alone.
     */
    val allowedViolations: MutableMap<String, Set<Class<out Violation>>> =
        LinkedHashMap(allowedViolations)

    companion object {
        @JvmField
        val DEFAULT: StrictModePolicy = StrictModePolicy(emptySet(), null, emptyMap())
    }
}
