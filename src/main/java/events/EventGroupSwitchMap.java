/*
 * Maps each EventGroup ordinal to a case number for switch statements: PUSH_NOTIFICATION_VIEWED to
 * 1, REGULAR to 2, VARIABLES to 3.
 */
package events;

import com.clevertap.android.sdk.events.EventGroup;

public abstract class EventGroupSwitchMap {
    public static final int[] $SwitchMap$com$clevertap$android$sdk$events$EventGroup;

    static {
        // Sized to the enum, so groups not listed keep 0.
        int[] iArr = new int[EventGroup.values().length];
        // Catching NoSuchFieldError lets the class still load when the runtime enum lacks one of
        // these constants.
        try {
            iArr[EventGroup.PUSH_NOTIFICATION_VIEWED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EventGroup.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EventGroup.VARIABLES.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$clevertap$android$sdk$events$EventGroup = iArr;
    }
}
