/*
 * Builds, once at class initialization, a table from each AnalyticsType ordinal to a case number:
 * VIEWED 1, CLICKED 2, BOOST 3.
 */
package com.alsabex.selfcare.ui.notification;

// Maps enum ordinals to switch case labels.
public abstract class AnalyticsTypeSwitchMap {
    public static final int[] $SwitchMap$com$circles$selfcare$ui$notification$AbsNotificationFragment$AnalyticsType;

    static {
        // Any constant not stored below keeps 0, which matches no case.
        int[] mapping = new int[AbsNotificationFragment.AnalyticsType.values().length];
        // A NoSuchFieldError leaves that slot 0 instead of failing class initialization.
        try {
            mapping[AbsNotificationFragment.AnalyticsType.VIEWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AbsNotificationFragment.AnalyticsType.CLICKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AbsNotificationFragment.AnalyticsType.BOOST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$circles$selfcare$ui$notification$AbsNotificationFragment$AnalyticsType = mapping;
    }
}
