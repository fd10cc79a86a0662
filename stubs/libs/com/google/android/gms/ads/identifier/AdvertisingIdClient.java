// Stand-in for Google Play services' advertising-id client (play-services-ads-identifier, which asks the device's
// Play services, absent under the test host): the member the app calls only. The device's advertising id is a random
// UUID made once per process, as a device keeps one until the user resets it.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.util.UUID;

public class AdvertisingIdClient {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(DEVICE_ID);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
