// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. One message of the app inbox: its id, send time, read flag
// and contents.
package com.clevertap.android.sdk.inbox;

import java.util.ArrayList;

public class CTInboxMessage {
    private final String messageId;
    private final long date;
    private final ArrayList<CTInboxMessageContent> contents;
    private boolean read;

    /** [date] is the send time in seconds since the epoch. */
    public CTInboxMessage(String messageId, long date, ArrayList<CTInboxMessageContent> contents) {
        this.messageId = messageId;
        this.date = date;
        this.contents = contents;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getDate() {
        return date;
    }

    public ArrayList<CTInboxMessageContent> getInboxMessageContents() {
        return contents;
    }

    public boolean isRead() {
        return read;
    }

    void setRead(boolean read) {
        this.read = read;
    }
}
