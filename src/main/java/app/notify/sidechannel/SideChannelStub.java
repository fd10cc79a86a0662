/*
 * Server side of the side channel. onTransact checks the interface token and unpacks the Parcel
 * that SideChannelProxy wrote. It then calls the matching abstract method, which a subclass
 * implements. Arguments are read in exactly the order the proxy writes them, so the two classes
 * must change together.
 */
package app.notify.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class SideChannelStub extends Binder implements NotificationSideChannel {
    public static final int flags = 0;

    public SideChannelStub() {
        super();
        attachInterface(this, NotificationSideChannel.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = NotificationSideChannel.DESCRIPTOR;
        // Only codes 1 through 0xffffff must carry the interface token; Binder's interface-query
        // code, handled below, lies outside that range.
        if (code >= 1 && code <= 0xffffff) {
            data.enforceInterface(descriptor);
        }
        switch(code) {
            // Answers Binder's interface query by writing the descriptor into the reply.
            case 0x5f4e5446:
            reply.writeString(descriptor);
            return true;
            case 1:
            String packageName = data.readString();
            int id = data.readInt();
            String tag = data.readString();
            int hasNotification = data.readInt();
            Notification notification = null;
            if (hasNotification != 0) {
                Parcelable.Creator<Notification> creator = Notification.CREATOR;
                notification = creator.createFromParcel(data);
            }
            postNotification(packageName, id, tag, notification);
            return true;
            case 2:
            String packageName1 = data.readString();
            int id1 = data.readInt();
            String tag1 = data.readString();
            // The Parcel holds the package name before the id, but the method takes the id first.
            cancelNotificationById(id1, packageName1, tag1);
            return true;
            case 3:
            String packageName4 = data.readString();
            cancelNotification(packageName4);
            return true;
            default:
            return super.onTransact(code, data, reply, flags);
        }
    }
}
