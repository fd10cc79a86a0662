/*
 * Builds, once when the class loads, a lookup from each ProgressThumbScaleType ordinal to a small
 * case number (POINT to 1, RATE to 2) so a switch can branch on those constants; any ordinal
 * without an entry reads as 0.
 */
package app.arcprogress;

import com.alsabex.commonui.views.arcprogress.ProgressThumbScaleType;

/* Maps ProgressThumbScaleType ordinals to switch case labels. */
public abstract class ProgressThumbScaleSwitchMap {
    public static final int[] $SwitchMap$com$circles$commonui$views$arcprogress$ProgressThumbScaleType;

    static {
        int[] map = new int[ProgressThumbScaleType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and only leaves its own slot at 0 instead of failing class
        // initialization.
        try {
            map[ProgressThumbScaleType.POINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProgressThumbScaleType.RATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$circles$commonui$views$arcprogress$ProgressThumbScaleType = map;
    }
}
