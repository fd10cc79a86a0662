/*
 * Builds a table from LimitType ordinals to the int labels 1 to 9, so code can switch on an int
 * instead of on the enum. Each entry is set in its own try block. If a constant is missing from
 * the LimitType loaded at run time, the NoSuchFieldError is confined to that entry and ignored,
 * and its slot keeps 0.
 */
package inapp;

import com.clevertap.android.sdk.inapp.evaluation.LimitType;

public abstract class LimitTypeMapping {
    public static final int[] $SwitchMap$com$clevertap$android$sdk$inapp$evaluation$LimitType;

    // Maps each limit type's ordinal to its switch case label.
    static {
        // Sized by values().length so every ordinal has a slot, and unmapped slots stay 0; for
        // example, if Seconds has ordinal 1, mapping[1] becomes 2.
        int[] mapping = new int[LimitType.values().length];
        try {
            mapping[LimitType.Session.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LimitType.Seconds.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LimitType.Minutes.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LimitType.Hours.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LimitType.Days.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LimitType.Weeks.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LimitType.Ever.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LimitType.OnEvery.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LimitType.OnExactly.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after every entry is filled; the static block runs once when the class is
        // initialised.
        $SwitchMap$com$clevertap$android$sdk$inapp$evaluation$LimitType = mapping;
    }
}
