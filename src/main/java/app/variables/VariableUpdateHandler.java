/*
 * Applies variable responses to a VariableStore. The constructor installs a change callback on the
 * store while holding the store's lock. applyResponse expands dotted keys into nested maps, pushes
 * the result into the store, queues a save task on the config's executor and then runs the
 * callback. A null response falls back to applyDefaults, which loads stored values only once and
 * runs the callback.
 */
package app.variables;

import app.clevertap2.CleverTapLogger;
import app.task.ExecutorFactory;
import app.ui.animation.TaskRunnable;

import ai.galtenor.feedbackagent.ui.UiTaskRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class VariableUpdateHandler {
    public final VariableStore store;
    /**
     * Set once any response or stored load has been applied; applyDefaults acts only while it is
     * still false.
     */
    public boolean loaded = false;
    public final ArrayList pendingUpdates = new ArrayList();
    public final ArrayList registeredListeners = new ArrayList();

    public VariableUpdateHandler(VariableStore store) {
        UiTaskRunner callback = new UiTaskRunner(this, 16);
        this.store = store;
        synchronized (store) {
            store.onChangeCallback = callback;
        }
    }

    public final void applyResponse(JSONObject response) {
        Objects.toString(response);
        CleverTapLogger.debug();
        if (response == null) {
            applyDefaults();
            return;
        }
        // Marked before applying, so a later applyDefaults will not replace these values with
        // stored ones.
        this.loaded = true;
        HashMap data = JsonUtils.jsonToMap(response);
        HashMap nested = new HashMap();
        // Keys with dots are expanded into nested maps
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            String dot = (String) entry.getKey();
            // A key such as "a.b.c" with value 5 becomes {a:{b:{c:5}}}, and keys sharing a prefix,
            // such as "a.b" and "a.d", share the same intermediate map.
            if (dot.contains(".")) {
                String[] parts = new String[0];
                try {
                    parts = dot.split("\\.");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                int last = parts.length - 1;
                Map current = nested;
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i];
                    if (i == last) {
                        current.put(part, entry.getValue());
                    } else if (current.get(part) instanceof Map) {
                        current = (Map) current.get(part);
                    } else {
                        HashMap<String, Object> child = new HashMap<>();
                        current.put(part, child);
                        current = child;
                    }
                }
            } else {
                // A plain key can overwrite, or be overwritten by, a map built from dotted keys
                // with the same first part, depending on HashMap iteration order.
                nested.put((String) entry.getKey(), entry.getValue());
            }
        }
        synchronized (this.store) {
            this.store.updateValues(nested);
            // The save is queued only after the store holds the new values, and it runs on the
            // executor for this store's config.
            ExecutorFactory.forConfig(this.store.config).newTask().execute("VarCache#saveDiffsAsync", new TaskRunnable(this.store, 4));
            synchronized (this.store) {
                Runnable callback = this.store.onChangeCallback;
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }

    public final void applyDefaults() {
        // Only the first call before any response loads from storage; later calls do nothing.
        if (!Boolean.valueOf(this.loaded)) {
            this.loaded = true;
            synchronized (this.store) {
                this.store.loadFromStorage();
                synchronized (this.store) {
                    Runnable callback = this.store.onChangeCallback;
                    if (callback != null) {
                        callback.run();
                    }
                }
            }
        }
    }
}
