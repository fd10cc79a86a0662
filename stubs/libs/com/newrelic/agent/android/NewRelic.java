// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent, not served by the
// registry): the called members only. Nothing is sent anywhere; what the app records is kept in memory.
package com.newrelic.agent.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NewRelic {
    /** One recorded custom event, breadcrumb or handled exception. */
    public static final class Record {
        public final String kind;
        public final String name;
        public final Map<String, Object> attributes;

        Record(String kind, String name, Map<String, ?> attributes) {
            this.kind = kind;
            this.name = name;
            this.attributes = attributes == null ? Collections.emptyMap() : new HashMap<>(attributes);
        }
    }

    public static final List<Record> records = Collections.synchronizedList(new ArrayList<>());
    public static final Map<String, Object> attributes = Collections.synchronizedMap(new HashMap<>());
    public static volatile String userId;

    private NewRelic() {
    }

    public static boolean setUserId(String id) {
        userId = id;
        return true;
    }

    public static boolean setAttribute(String name, String value) {
        attributes.put(name, value);
        return true;
    }

    /**
     * Each recording method and setter here returns true without checking names or attributes,
     * whereas the real agent can return false.
     */
    public static boolean recordCustomEvent(String eventType, Map<String, ?> eventAttributes) {
        records.add(new Record("event", eventType, eventAttributes));
        return true;
    }

    public static boolean recordCustomEvent(String eventType, String eventName, Map<String, ?> eventAttributes) {
        Map<String, Object> all = eventAttributes == null ? new HashMap<>() : new HashMap<>(eventAttributes);
        all.put("name", eventName);
        records.add(new Record("event", eventType, all));
        return true;
    }

    public static boolean recordBreadcrumb(String name, Map<String, ?> breadcrumbAttributes) {
        records.add(new Record("breadcrumb", name, breadcrumbAttributes));
        return true;
    }

    public static boolean recordHandledException(Throwable throwable, Map<String, ?> exceptionAttributes) {
        records.add(new Record("exception", String.valueOf(throwable), exceptionAttributes));
        return true;
    }
}
