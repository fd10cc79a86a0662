/*
 * Binder interface for posting and cancelling notifications across processes. DESCRIPTOR is the
 * interface token that every transaction carries; it is built by replacing '$' with '.' in the
 * literal.
 */
package app.notify.sidechannel;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

    void cancelNotification(String packageName) throws RemoteException;

    void cancelNotificationById(int id, String packageName, String tag) throws RemoteException;

}
