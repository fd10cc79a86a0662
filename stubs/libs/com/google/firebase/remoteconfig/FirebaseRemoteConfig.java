// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the registry):
// the called members only. Defaults (set from the app's XML) and fetched values are held in memory by
// key; a key with neither reads as "", as the real library answers for a missing parameter. Nothing is
// fetched: fetchAndActivate completes at once with no new values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** Activated (fetched) values by key. */
    public final Map<String, String> values = new ConcurrentHashMap<>();
    /** Default values by key. */
    public final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = values.get(key);
        if (value == null) value = defaults.get(key);
        return value != null ? value : "";
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** True when fetched values were activated; nothing is fetched here, so false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
