/*
 * Holds the arguments of one notifyEvent call so HandlerNotificationDispatcher can hand them to
 * dispatch. When run, it passes them unchanged to the dispatcher's delegate.
 */
package app.notifications;

import android.os.Bundle;

public final class ShowNotificationRunnable implements Runnable {
    public final HandlerNotificationDispatcher owner;
    public final String title;
    public final String text;
    public final boolean special;
    public final Bundle extras;
    public final int notificationId;

    public ShowNotificationRunnable(HandlerNotificationDispatcher handlerNotificationDispatcher, String title, String text, boolean special, Bundle bundle, int notificationId) {
        this.owner = handlerNotificationDispatcher;
        this.title = title;
        this.text = text;
        this.special = special;
        this.extras = bundle;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        // Runs wherever dispatch runs it. The bundle is held by reference, so changes made to it
        // before this runs are seen by the delegate.
        this.owner.delegate.notifyEvent(this.title, this.text, this.special, this.extras, this.notificationId);
    }
}
