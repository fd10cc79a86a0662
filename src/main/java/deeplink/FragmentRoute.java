/*
 * Holds a navigation target for DeeplinkRouter: the tag checked for an existing fragment, the
 * request codes to add in order, the bundle for the last of them, whether the route is multi-step,
 * and the delay used when the fragment is already present. Every shorter constructor delegates to
 * the last one.
 */
package deeplink;

import android.os.Bundle;

public final class FragmentRoute {
    public final Bundle arguments;
    public final String fragmentTag;
    public final int[] requestCodes;
    public final boolean multiStep;

    public final int delayMillis;

    public FragmentRoute(String fragmentTag, int... requestCodes) {
        this(fragmentTag, null, 0, false, requestCodes);
    }

    public FragmentRoute(String fragmentTag, Bundle arguments, int... requestCodes) {
        this(fragmentTag, arguments, 0, false, requestCodes);
    }

    public FragmentRoute(String fragmentTag, boolean multiStep, int... requestCodes) {
        this(fragmentTag, null, 0, multiStep, requestCodes);
    }

    public FragmentRoute(String fragmentTag, int delayMillis, boolean multiStep, int... requestCodes) {
        this(fragmentTag, null, delayMillis, multiStep, requestCodes);
    }

    public FragmentRoute(String fragmentTag, Bundle arguments, boolean multiStep, int... requestCodes) {
        this(fragmentTag, arguments, 0, multiStep, requestCodes);
    }

    /**
     * The overloads default to null arguments, zero delay and multiStep false, and the
     * request-code array is kept as passed.
     */
    public FragmentRoute(String fragmentTag, Bundle arguments, int delayMillis, boolean multiStep, int... requestCodes) {
        this.fragmentTag = fragmentTag;
        this.arguments = arguments;
        this.multiStep = multiStep;
        this.requestCodes = requestCodes;
        this.delayMillis = delayMillis;
    }
}
