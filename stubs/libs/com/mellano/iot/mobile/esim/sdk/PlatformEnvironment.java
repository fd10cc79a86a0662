// Stand-in for the eSIM SDK's platform environment (the SDK is not served): which endpoint set the manager uses.
package com.mellano.iot.mobile.esim.sdk;

public enum PlatformEnvironment {
    uat,
    prod
}
