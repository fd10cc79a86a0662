/*
 * Client side of the side channel. Each method writes the interface token and its arguments into a
 * Parcel. It then sends the Parcel to the remote binder as a one-way transaction, so no reply is
 * read and the call does not wait. Codes 1, 3 and 2 select postNotification, cancelNotification
 * and cancelNotificationById, the same codes SideChannelStub reads.
 */
package app.notify.sidechannel;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SideChannelProxy implements NotificationSideChannel {
    /**
     * This field must be set before any call, because every method dereferences it without a
     * check.
     */
    public IBinder remote;

    @Override
    public final void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            data.writeString(packageName);
            data.writeInt(id);
            data.writeString(tag);
            // A 1 or 0 flag comes before the notification, so the stub knows whether a parcelled
            // Notification follows.
            if (notification != null) {
                data.writeInt(1);
                notification.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            this.remote.transact(1, data, (Parcel) null, 1);
        }
        finally {
            // The Parcel is recycled in finally, so it goes back to the pool even when transact
            // throws.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void cancelNotification(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            data.writeString(packageName);
            this.remote.transact(3, data, (Parcel) null, 1);
        }
        finally {
            data.recycle();
        }
    }

    @Override
    public final void cancelNotificationById(int id, String packageName, String tag) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            data.writeString(packageName);
            data.writeInt(id);
            data.writeString(tag);
            this.remote.transact(2, data, (Parcel) null, 1);
        }
        finally {
            data.recycle();
        }
    }
}
