/*
 * Table filled once in a static initializer; readers index it with an AlertType's ordinal().
 */
package app.feedback.model2;

import com.alsabex.quilt.repo.model.components.TelcoDetail$Data$AlertType;

// Maps alert type ordinals to switch case indices.
public abstract class TelcoAlertMap {
    public static final int[] $SwitchMap$com$circles$quilt$repo$model$components$TelcoDetail$Data$AlertType;

    static {
        // Constants not listed below keep 0, so HIGH reads 1, MEDIUM reads 2 and any other
        // constant reads 0.
        int[] map = new int[TelcoDetail$Data$AlertType.values().length];
        try {
            // NoSuchFieldError is caught so loading still finishes if the runtime enum lacks this
            // constant.
            map[TelcoDetail$Data$AlertType.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TelcoDetail$Data$AlertType.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$circles$quilt$repo$model$components$TelcoDetail$Data$AlertType = map;
    }
}
