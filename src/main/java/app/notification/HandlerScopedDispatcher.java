/*
 * Binds a NotificationPlayback to a Handler through EventDispatcher; the constructor passes them
 * to super in reverse order.
 */
package app.notification;

import android.os.Handler;

import bus.EventDispatcher;

import playback.NotificationPlayback;

public final class HandlerScopedDispatcher extends EventDispatcher implements NotificationPlayback {
    public HandlerScopedDispatcher(Handler handler, NotificationPlayback notificationPlayback) {
        super(notificationPlayback, handler);
    }
}
