/*
 * Recursively merges an overrides tree onto a defaults tree built from maps, iterables and scalar
 * values. It builds a new HashMap at each map level and does not modify either input.
 */
package app.variables;

import java.util.HashMap;
import java.util.Map;

public final class ObjectDeepMerger {
    public static Object deepMerge(Object defaults, Object overrides) {
        Map defaultsMap;
        Map overridesMap;
        // A null override keeps the default, so an absent value falls back to it.
        if (overrides == null) {
            return defaults;
        }
        // If either side is a scalar (number, boolean, string or character), the override wins
        // outright; for example deepMerge(5, "x") returns "x" and deepMerge(someMap, 7) returns 7.
        if ((overrides instanceof Number) || (overrides instanceof Boolean) || (overrides instanceof String) || (overrides instanceof Character) || (defaults instanceof Number) || (defaults instanceof Boolean) || (defaults instanceof String) || (defaults instanceof Character)) {
            return overrides;
        }
        boolean isOverridesMap = overrides instanceof Map;
        Iterable overrideKeys = isOverridesMap ? ((Map) overrides).keySet() : (Iterable) overrides;
        boolean isDefaultsMap = defaults instanceof Map;
        Iterable defaultKeys = isDefaultsMap ? ((Map) defaults).keySet() : (Iterable) defaults;
        if (isDefaultsMap) {
            defaultsMap = (Map) defaults;
        } else {
            defaultsMap = null;
        }
        if (isOverridesMap) {
            overridesMap = (Map) overrides;
        } else {
            overridesMap = null;
        }
        if (isDefaultsMap || isOverridesMap) {
            HashMap hashMap = new HashMap();
            // Default entries with no non-null override are copied first; this copying only
            // happens when both sides are maps.
            if (defaultKeys != null) {
                for (Object key : defaultKeys) {
                    if (overridesMap != null && defaultsMap != null) {
                        Object overrideValue = overridesMap.get(key);
                        Object defaultValue = defaultsMap.get(key);
                        if (overrideValue == null && defaultValue != null) {
                            hashMap.put(key, defaultValue);
                        }
                    }
                }
            }
            // Every override key is then merged recursively; for example defaults {a:1, b:{c:2}}
            // with overrides {b:{d:3}} give {a:1, b:{c:2, d:3}}, because b merges {c:2} with
            // {d:3}.
            for (Object key : overrideKeys) {
                hashMap.put(key, deepMerge(defaultsMap != null ? defaultsMap.get(key) : null, overridesMap != null ? overridesMap.get(key) : null));
            }
            return hashMap;
        }
        return null;
    }
}
