/*
 * True only when both arguments are non-null, the activity is not finishing and the fragment is
 * added; a null for either gives false without being dereferenced.
 */
package com.alsabex.selfcare.util;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public final class FragmentUtils {
    public static boolean isAttached(FragmentActivity activity, Fragment fragment) {
        boolean hasFragment = fragment != null && activity != null;
        boolean isActivityAvailable = hasFragment && !activity.isFinishing();
        boolean isFragmentAvailable = hasFragment && fragment.isAdded();
        return isActivityAvailable && isFragmentAvailable;
    }
}
