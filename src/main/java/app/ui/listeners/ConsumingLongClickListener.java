package app.ui.listeners;

import android.view.View;

/**
 * Returning true marks the long press as handled, so no other long-click handling runs after it.
 */
public final class ConsumingLongClickListener implements View.OnLongClickListener {
    // The argument is ignored.
    public ConsumingLongClickListener(int i) {
    }

    // Always consumes the long click.
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }

    public ConsumingLongClickListener() {
    }
}
