// Stand-in for the eSIM SDK's view of the device's subscriptions (the SDK is not served): the system's
// SubscriptionManager.
package subscription;

import android.telephony.SubscriptionManager;

public final class SubscriptionInfo {
    public final SubscriptionManager subscriptionManager;

    public SubscriptionInfo(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }
}
