// Stand-in for the listener type of Huawei's install-referrer API (com.huawei.hms:ads-installreferrer, not served by the
// registry), which Branch's SDK implements. Branch asks Huawei only when the API's client class exists, and it does not
// here; the JVM of the test host still loads this type when Branch first reads its Huawei referrer state (on any
// activity resumed after a Branch instance exists, as after a logout), where a device defers it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
