// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. The inbox: no message is pushed to it, so it holds only
// what a test adds to messages.
package com.clevertap.android.sdk.inbox;

import java.util.ArrayList;
import java.util.List;

public class CTInboxController {
    public final List<CTInboxMessage> messages = new ArrayList<>();

    public synchronized int unreadCount() {
        int count = 0;
        for (CTInboxMessage message : messages) {
            if (!message.isRead()) count++;
        }
        return count;
    }

    public synchronized ArrayList<CTInboxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized CTInboxMessage getMessageForId(String messageId) {
        for (CTInboxMessage message : messages) {
            if (message.getMessageId().equals(messageId)) return message;
        }
        return null;
    }

    public synchronized void markReadInboxMessage(CTInboxMessage message) {
        message.setRead(true);
    }
}
