package app.notifications;








import i18nconfig.NotificationItem;

/**
 * Which cast applies to target and argument depends on action, so the value passed in must match
 * the types used by that case.
 */
public final class NotificationDispatchRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public NotificationDispatchRunnable(Object obj, Object obj2, boolean z, int i) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.action;
        boolean z = this.flag;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((HandlerNotificationDispatcher) obj2).delegate.showDialog((NotificationItem) obj, z);
                return;
            default:
                // The other actions were library code merged into this class (Material's swipe-dismiss
                // settle step, a gRPC call); the app dispatches only action 0.
                return;
        }
    }
}
