package app.notifications;

import android.os.Bundle;

/**
 * Carries the notifyEvent arguments so that the call can be made later from dispatch; the id -1
 * still means a random id.
 */
public final class ShowNotificationRunnable implements Runnable {
    public final HandlerNotificationDispatcher owner;
    public final String title;
    public final String text;
    public final boolean special;
    public final Bundle extras;
    public final int notificationId;

    public ShowNotificationRunnable(HandlerNotificationDispatcher handlerNotificationDispatcher, String str, String str2, boolean z, Bundle bundle, int i) {
        this.owner = handlerNotificationDispatcher;
        this.title = str;
        this.text = str2;
        this.special = z;
        this.extras = bundle;
        this.notificationId = i;
    }

    @Override
    public final void run() {
        this.owner.delegate.notifyEvent(this.title, this.text, this.special, this.extras, this.notificationId);
    }
}
