/*
 * Posted by HandlerNotificationDispatcher to reach its delegate: action 0 calls dismiss, and any
 * other value calls clear.
 */
package app.notifications;

public final class NotificationClearRunnable implements Runnable {
    public final int action;
    public final HandlerNotificationDispatcher owner;

    public NotificationClearRunnable(HandlerNotificationDispatcher handlerNotificationDispatcher, int i) {
        this.action = i;
        this.owner = handlerNotificationDispatcher;
    }

    @Override
    public final void run() {
        int i = this.action;
        HandlerNotificationDispatcher handlerNotificationDispatcher = this.owner;
        switch (i) {
            case 0:
                handlerNotificationDispatcher.delegate.dismiss();
                return;
            // Every non-zero action falls through to clear, so only 0 selects dismiss.
            default:
                handlerNotificationDispatcher.delegate.clear();
                return;
        }
    }
}
