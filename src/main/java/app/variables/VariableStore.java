/*
 * Holds the variable state: a defaults map, the latest values taken from a response or from
 * storage, and the deep merge of the two, along with registered variables by name and a change
 * callback that VariableUpdateHandler installs. updateValues replaces the current values and
 * rebuilds the merge. loadFromStorage reads the stored JSON string and feeds it through the same
 * path.
 */
package app.variables;

import android.content.Context;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI.LogLevel;
import com.clevertap.android.sdk.CleverTapInstanceConfig;

import app.clevertap2.CleverTapClient;
import app.clevertap2.CleverTapLogger;
import app.clevertap2.StorageUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class VariableStore {
    public final CleverTapInstanceConfig config;
    public final Context context;
    public final HashMap defaults = new HashMap();
    public Object mergedValues;
    public Map currentValues = new HashMap();
    public final ConcurrentHashMap variablesByName = new ConcurrentHashMap();
    public Runnable onChangeCallback = null;

    public VariableStore(CleverTapInstanceConfig config, Context context) {
        new HashMap();
        this.context = context;
        this.config = config;
    }

    /**
     * A null response changes nothing; otherwise it becomes currentValues and mergedValues is
     * rebuilt by overlaying it on defaults through ObjectDeepMerger.
     */
    public final void updateValues(HashMap response) {
        Objects.toString(response);
        CleverTapLogger.debug();
        if (response != null) {
            this.currentValues = response;
            this.mergedValues = ObjectDeepMerger.deepMerge(this.defaults, response);
            Objects.toString(this.mergedValues);
            CleverTapLogger.debug();
            // Walks a copy of the key set, so changes to variablesByName during the walk do not
            // disturb the iteration.
            Iterator it = new HashMap(this.variablesByName).keySet().iterator();
            while (it.hasNext()) {
                VariableReference ref = (VariableReference) this.variablesByName.get((String) it.next());
                if (ref != null) {
                    synchronized (ref) {
                        ref.owner.store.getMergedValues();
                        throw null;
                    }
                }
            }
        }
    }

    public final Object getMergedValues() {
        synchronized (this) {
            synchronized (this) {
                throw null;
            }
        }
    }

    public final String loadRawValues() {
        // The preference key is "variablesKey" with a per-config suffix, and a missing stored
        // value reads as "{}", the empty object.
        String prefsKey = StorageUtils.keyWithSuffix(this.config, "variablesKey");
        String current = StorageUtils.getString(this.context, prefsKey, "{}");
        CleverTapLogger.debug();
        return current;
    }

    /**
     * Unparseable JSON already comes back as null, which updateValues ignores; any other exception
     * is logged here and does not reach the caller.
     */
    public final synchronized void loadFromStorage() {
        try {
            updateValues(JsonUtils.parseJsonToMap(loadRawValues()));
        } catch (Exception e) {
            int level = CleverTapClient.debugLevel;
            LogLevel.INFO.getClass();
            Log.e("VariableStore", "Could not load stored variable values", e);
        }
    }
}
