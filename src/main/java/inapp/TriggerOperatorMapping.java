/*
 * Builds a table from TriggerOperator ordinals to the int labels 1 to 9: Set is 1, LessThan 2, and
 * so on to NotSet at 9. This lets callers switch on an int. Each assignment sits in its own try
 * block, so a constant absent from the TriggerOperator loaded at run time raises NoSuchFieldError
 * for that entry alone. The error is ignored, and that slot keeps 0.
 */
package inapp;

import com.clevertap.android.sdk.inapp.evaluation.TriggerOperator;

public abstract class TriggerOperatorMapping {
    public static final int[] $SwitchMap$com$clevertap$android$sdk$inapp$evaluation$TriggerOperator;

    // Maps each operator's ordinal to its switch case label.
    static {
        // One slot per ordinal the running enum has; for example, if Equals has ordinal 3,
        // mapping[3] becomes 4, and any ordinal without an entry reads 0.
        int[] mapping = new int[TriggerOperator.values().length];
        try {
            mapping[TriggerOperator.Set.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TriggerOperator.LessThan.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TriggerOperator.GreaterThan.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TriggerOperator.Equals.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TriggerOperator.NotEquals.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TriggerOperator.Between.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TriggerOperator.Contains.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TriggerOperator.NotContains.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TriggerOperator.NotSet.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        // Stored only once filled, as a single static initialisation per class load.
        $SwitchMap$com$clevertap$android$sdk$inapp$evaluation$TriggerOperator = mapping;
    }
}
