/*
 * Applies fragment strict mode checks: reportFragmentReuse builds a violation, logs it, looks up a
 * policy and, when the policy detects reuse and shouldReport does not exempt it, passes it to
 * onPenalty. onPenalty logs and, with PENALTY_DEATH, throws the violation either at once or on the
 * handler thread of the fragment's host.
 */
package app.fragment.strictmode

import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

object StrictModeChecker {
    private const val TAG = "FragmentManager"

    @JvmField
    val defaultPolicy: StrictModePolicy = StrictModePolicy.DEFAULT

    @JvmStatic
    fun policyFor(fragment: Fragment?): StrictModePolicy {
        // The loop climbs through parent fragments, but whichever fragment, or null, is passed,
        // the result is defaultPolicy.
        var f: Fragment? = fragment
        while (f != null) {
            if (f.isAdded) {
                // The parent manager carries no policy of its own, so the walk goes on.
                f.parentFragmentManager
            }
            f = f.parentFragment
        }
        return defaultPolicy
    }

    @JvmStatic
    fun onPenalty(policy: StrictModePolicy, violation: Violation) {
        val frag = violation.fragment
        val violationName = frag.javaClass.name

        val log = policy.flags.contains(FragmentStrictMode.Flag.PENALTY_LOG)
        if (log) Log.d(TAG, "Policy violation in $violationName", violation)
        if (policy.flags.contains(FragmentStrictMode.Flag.PENALTY_DEATH)) {
            val fire = Runnable {
                Log.e(TAG, "Fatal strict mode violation in $violationName", violation)
                throw violation
            }
            // A fragment that is not added throws directly on the calling thread; when the
            // runnable is posted instead, the throw happens later, outside this call.
            if (frag.isAdded) {
                val host = frag.parentFragmentManager.x.c
                // Throw on the host handler's thread.
                if (host.getLooper() == Looper.myLooper()) {
                    fire.run()
                } else {
                    host.post(fire)
                }
            } else {
                fire.run()
            }
        }
    }

    @JvmStatic
    fun logViolation(violation: Violation) {
        if (Log.isLoggable(TAG, 3)) {
            violation.fragment
        }
    }

    @JvmStatic
    /**
     * Reports fragment reuse violations.
     */
    fun reportFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(fragment, previousFragmentId)
        logViolation(violation)

        val policy = policyFor(fragment)

        if (policy.flags.contains(FragmentStrictMode.Flag.DETECT_FRAGMENT_REUSE) && shouldReport(policy, fragment.javaClass, FragmentReuseViolation::class.java)) {
            onPenalty(policy, violation)
        }
    }

    /**
     * Reports unless the policy lists the fragment class name and allows the violation class or
     * its direct superclass. Example: with B extending A extending Violation and A allowed, B is
     * suppressed; with only Violation above, only an exact match suppresses. Classes further up
     * are not checked.
     */
    @JvmStatic
fun shouldReport(
    policy: StrictModePolicy,
    fragmentClass: Class<*>,
    violationClass: Class<out Violation>
): Boolean {
    val name = fragmentClass.name
    val allowedViolations = policy.allowedViolations[name] ?: return true
    val superClass: Class<*>? = violationClass.superclass
    if (superClass != Violation::class.java) {
        if (allowedViolations.contains(superClass)) return false
    }
    return !allowedViolations.contains(violationClass)
}
}
