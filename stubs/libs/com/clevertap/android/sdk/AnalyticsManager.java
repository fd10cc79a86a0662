// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. Events, profile pushes and the screen name are kept in memory.
package com.clevertap.android.sdk;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsManager {
    private final CleverTapAPI api;
    private final CoreMetaData coreMetaData;

    AnalyticsManager(CleverTapAPI api, CoreMetaData coreMetaData) {
        this.api = api;
        this.coreMetaData = coreMetaData;
    }

    /** Records a page view of the current screen, with the given extras. */
    public void pushScreenChange(Map<String, Object> extras) {
        Map<String, Object> page = extras == null ? new HashMap<String, Object>() : new HashMap<String, Object>(extras);
        page.put("screen", coreMetaData.getScreenName());
        api.pushEvent("Screen View", page);
    }
}
