// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. Events, profile pushes and the screen name are kept in memory.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;
import com.clevertap.android.sdk.inbox.CTInboxController;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.pushnotification.PushHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleverTapAPI {
    public enum LogLevel {
        OFF(-1), INFO(0), DEBUG(2), VERBOSE(3);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    private static CleverTapAPI defaultInstance;
    private static int debugLevel = LogLevel.INFO.intValue();

    private final Context context;
    private final String accountId;
    private final CoreState coreState;
    private final PushHandler pushHandler = new PushHandler();
    /** Every event pushed, in order: the name under "evtName" and its properties under "evtData". */
    public final List<Map<String, Object>> events = new ArrayList<>();

    private CleverTapAPI(Context context, String accountId) {
        this.context = context.getApplicationContext();
        this.accountId = accountId;
        this.coreState = new CoreState(this);
    }

    /** One instance per process; the id is kept from the first call. */
    public static synchronized CleverTapAPI getInstance(Context context, String cleverTapId) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI(context, cleverTapId);
        }
        return defaultInstance;
    }

    public static void setDebugLevel(int level) {
        debugLevel = level;
    }

    public static int getDebugLevel() {
        return debugLevel;
    }

    /** A CleverTap push carries its marker key "wzrk_pn". */
    public static NotificationInfo parse(Bundle extras) {
        return new NotificationInfo(extras != null && extras.containsKey("wzrk_pn"));
    }

    public PushHandler getPushHandler() {
        return pushHandler;
    }

    public CoreState getCoreState() {
        return coreState;
    }

    public String accountId() {
        return accountId;
    }

    public Logger logger() {
        return Logger.INSTANCE;
    }

    public synchronized void pushEvent(String eventName, Map<String, ?> eventActions) {
        Map<String, Object> event = new HashMap<>();
        event.put("evtName", eventName);
        event.put("evtData", eventActions == null ? new HashMap<String, Object>() : new HashMap<String, Object>(eventActions));
        events.add(event);
        Logger.debug("Event pushed: " + eventName);
    }

    /** The user's profile properties, merged over those pushed before. */
    public final Map<String, Object> profile = new HashMap<>();

    public synchronized void pushProfile(Map<String, ?> profile) {
        this.profile.putAll(profile);
    }

    private CTInboxController inbox() {
        coreState.getControllerManager().initializeInbox();
        return coreState.getControllerManager().getInboxController();
    }

    public ArrayList<CTInboxMessage> getAllInboxMessages() {
        return inbox().getMessages();
    }

    public CTInboxMessage getInboxMessageForId(String messageId) {
        return inbox().getMessageForId(messageId);
    }

    public void markReadInboxMessage(CTInboxMessage message) {
        if (message != null) inbox().markReadInboxMessage(message);
    }

    /** Kept as the event "Notification Viewed" with the message's id. */
    public void pushInboxNotificationViewedEvent(String messageId) {
        pushInboxEvent("Notification Viewed", messageId);
    }

    /** Kept as the event "Notification Clicked" with the message's id. */
    public void pushInboxNotificationClickedEvent(String messageId) {
        pushInboxEvent("Notification Clicked", messageId);
    }

    private void pushInboxEvent(String eventName, String messageId) {
        Map<String, Object> data = new HashMap<>();
        data.put("messageId", messageId);
        pushEvent(eventName, data);
    }
}
