// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. One content entry of an inbox message.
package com.clevertap.android.sdk.inbox;

import org.json.JSONArray;

public class CTInboxMessageContent {
    private final String title;
    private final String message;
    private final String media;
    private final boolean gif;
    private final String actionUrl;
    private final JSONArray links;

    public CTInboxMessageContent(String title, String message, String media, boolean gif, String actionUrl, JSONArray links) {
        this.title = title;
        this.message = message;
        this.media = media;
        this.gif = gif;
        this.actionUrl = actionUrl;
        this.links = links;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /** The image's URL, or null. */
    public String getMedia() {
        return media;
    }

    public boolean mediaIsGIF() {
        return gif;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public JSONArray getLinks() {
        return links;
    }
}
