/*
 * Maps icon name strings to Android drawable resource IDs, so a name from data can be turned into
 * a drawable.
 */
package com.alsabex.quilt.utils;

import com.alsabex.quilt.android.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class IconResources {
    /**
     * Kotlin's mapOf returns a read-only map. Looking up "ic_edit" gives R.drawable.ic_edit, while
     * a name not among the five keys gives null.
     */
    public static final Map<String, Integer> iconIdsByName = MapsKt.mapOf(
        new Pair<String, Integer>("ic_edit", Integer.valueOf(R.drawable.ic_edit)),
        new Pair<String, Integer>("ic_info", Integer.valueOf(R.drawable.ic_info)),
        new Pair<String, Integer>("ic_info_black", Integer.valueOf(R.drawable.ic_info_black)),
        new Pair<String, Integer>("ic_status_active", Integer.valueOf(R.drawable.ic_status_active)),
        new Pair<String, Integer>("ic_status_inactive", Integer.valueOf(R.drawable.ic_status_inactive))
    );
}
