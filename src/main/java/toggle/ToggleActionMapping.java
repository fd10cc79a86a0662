/*
 * Maps Toggle.Actions ordinals to switch labels, with AUTO_BOOST_ENABLE as 1 and
 * AUTO_BOOST_DISABLE as 2, and every other action left at 0. A constant absent at run time is
 * skipped through the ignored NoSuchFieldError.
 */
package toggle;

import com.alsabex.api.model.common.actions.Toggle;

public abstract class ToggleActionMapping {
    public static final int[] $SwitchMap$com$circles$api$model$common$actions$Toggle$Actions;

    // Maps each action's ordinal to its switch case label.
    static {
        int[] mapping = new int[Toggle.Actions.values().length];
        try {
            mapping[Toggle.Actions.AUTO_BOOST_ENABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Toggle.Actions.AUTO_BOOST_DISABLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$circles$api$model$common$actions$Toggle$Actions = mapping;
    }
}
