package app.notifications;

import android.view.View;

import androidx.core.view.d1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import io.grpc.internal.m2_2;
import io.grpc.internal.p0_2;

import java.util.WeakHashMap;

import sg.DismissCallback;

import f1.DragHelper;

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
            case 1: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) obj2;
                DragHelper dragHelper = swipeDismissBehavior.a;
                // Keeps reposting itself while the drag is still settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) obj;
                    WeakHashMap viewMap = d1_2.a;
                    view.postOnAnimation(this);
                } else if (z) {
                    DismissCallback dismissCallback = swipeDismissBehavior.b;
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss((View) obj);
                    }
                }
                return;
            }
            default:
                ((m2_2) obj2).u.c((p0_2) obj, z);
                return;
        }
    }
}
