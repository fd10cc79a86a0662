/*
 * Binds a PlaybackDispatcher to a Handler through EventDispatcher; the constructor passes them to
 * super in reverse order.
 */
package app.notification;

import android.os.Handler;

import bus.EventDispatcher;

import playback.PlaybackDispatcher;

public final class HandlerBoundDispatcher extends EventDispatcher implements PlaybackDispatcher {
    public HandlerBoundDispatcher(Handler handler, PlaybackDispatcher playbackDispatcher) {
        super(playbackDispatcher, handler);
    }
}
