// Stand-in for firebase-messaging's token API (the library's FirebaseMessaging, which this class takes the place of):
// the push service is not rebuilt, and the project has no Firebase options to reach it with. The members the app and
// the library's own classes call only. The device's token is a random id, kept until it is deleted, as the push
// service keeps one per install; the rest of firebase-messaging (FirebaseMessagingService, RemoteMessage) is the real
// library's.
package com.google.firebase.messaging;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** No delivery metrics are sent (the library reads this before logging them). */
    public static TransportFactory getTransportFactory() {
        return null;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
