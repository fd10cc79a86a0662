/*
 * Wraps another PlayerView and hands most calls to the dispatch method of its EventDispatcher
 * base, which was built with the given Handler. Each call is packed into a small runnable that
 * later calls the same method on the wrapped delegate. setMuted, setLoading and getItems skip
 * dispatch and reach the delegate directly.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Handler;
import bus.EventDispatcher;

import playback.PlayerView;

import i18nconfig.NotificationItem;

import java.util.List;

public final class HandlerNotificationDispatcher extends EventDispatcher implements PlayerView {
    public final PlayerView delegate;

    public HandlerNotificationDispatcher(Handler handler, PlayerView playerView) {
        super(playerView, handler);
        this.delegate = playerView;
    }

    @Override
    public final void notifyEvent(String title, String text, boolean special, Bundle bundle, int notificationId) {
        dispatch(new ShowNotificationRunnable(this, title, text, special, bundle, notificationId));
    }

    @Override
    public final void showDialog(NotificationItem notificationItem, boolean z) {
        dispatch(new NotificationDispatchRunnable(this, notificationItem, z, 0));
    }

    /**
     * dismiss and clear share NotificationClearRunnable and are told apart only by action 0 and 1.
     */
    @Override
    public final void dismiss() {
        dispatch(new NotificationClearRunnable(this, 0));
    }

    @Override
    public final void runAfter(NotificationItem notificationItem, Runnable runnable) {
        dispatch(() -> this.delegate.runAfter(notificationItem, runnable));
    }

    @Override
    public final void setMuted(boolean z) {
        this.delegate.setMuted(z);
    }

    @Override
    public final void setLoading(boolean z) {
        this.delegate.setLoading(z);
    }

    /**
     * Returns whatever the delegate returns, read at once without passing through dispatch.
     */
    @Override
    public final List getItems() {
        return this.delegate.getItems();
    }

    @Override
    public final void clear() {
        dispatch(new NotificationClearRunnable(this, 1));
    }
}
