/*
 * Back-press callback whose empty handler consumes back presses while enabled; the int constructor
 * ignores its argument and always enables.
 */
package app.compat;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(int ignored) {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
