/*
 * Builds a lookup table from SwipeDirectionListener.Direction ordinals to switch labels. Down maps
 * to 1, and every other constant stays 0, which reaches the default case.
 */
package com.alsabex.selfcare.v2.login;

import com.alsabex.commonui.views.SwipeDirectionListener;

public abstract class SwipeDirectionMapping {
    // Maps swipe directions to switch case indices
    public static final int[] $SwitchMap$com$circles$commonui$views$SwipeDirectionListener$Direction;

    static {
        int[] mapping = new int[SwipeDirectionListener.Direction.values().length];
        try {
            // The NoSuchFieldError catch leaves the table zero-filled when Direction has no Down
            // constant at runtime, so class initialisation does not fail.
            mapping[SwipeDirectionListener.Direction.Down.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$circles$commonui$views$SwipeDirectionListener$Direction = mapping;
    }
}
