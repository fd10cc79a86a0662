// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the registry):
// the called members only. Values are held in memory by key; a key with no value reads as "", as the
// real library answers for a missing parameter. Nothing is fetched.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public final Map<String, String> values = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }
}
