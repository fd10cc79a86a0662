/*
 * Converts between org.json trees and plain Java collections in both directions, recursing through
 * any nesting: JSONObject becomes HashMap and JSONArray becomes ArrayList, and Map and Iterable
 * convert back. JSON null turns into Java null on the way in, and Java null turns into
 * JSONObject.NULL on the way out, so keys and positions are kept. Every method returns null for
 * null input.
 */
package app.variables;

import android.text.Editable;

import app.clevertap2.CleverTapLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Returns null both for null input and for text that does not parse as a JSON object, logging
     * the error; for example "[1]" fails the JSONObject constructor and yields null.
     */
    public static HashMap parseJsonToMap(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            return jsonToMap(new JSONObject(jsonString));
        } catch (JSONException e) {
            CleverTapLogger.error();
            return null;
        }
    }

    public static ArrayList jsonArrayToList(JSONArray array) {
        Object element;
        if (array == null) {
            return null;
        }
        // Capacity is preset to the array length, and opt(i) reads each slot without throwing, so
        // the result has exactly one element per index.
        ArrayList result = new ArrayList(array.length());
        int i = 0;
        while (i < array.length()) {
            Object value = array.opt(i);
            if (value == null || value == JSONObject.NULL) {
                element = null;
            } else if (value instanceof JSONObject) {
                element = jsonToMap((JSONObject) value);
            } else if (value instanceof JSONArray) {
                element = jsonArrayToList((JSONArray) value);
            } else {
                // Plain values such as strings, numbers and booleans pass through unchanged.
                element = JSONObject.NULL.equals(value) ? null : value;
            }
            result.add(element);
            i++;
        }
        return result;
    }

    /**
     * Maps and nested iterables are converted recursively; any other element, including a String,
     * is put as is, and null becomes JSONObject.NULL so its position is kept.
     */
    public static JSONArray listToJsonArray(Iterable iterable) throws JSONException {
        Object value;
        if (iterable == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object obj : iterable) {
            if (obj instanceof Map) {
                value = mapToJsonObject((Map) obj);
            } else if (obj instanceof Iterable) {
                value = listToJsonArray((Iterable) obj);
            } else {
                value = obj != null ? obj : JSONObject.NULL;
            }
            array.put(value);
        }
        return array;
    }

    /**
     * Entries are read through json.keys(), and the resulting HashMap does not keep the JSON key
     * order.
     */
    public static HashMap jsonToMap(JSONObject json) {
        Object value;
        if (json == null) {
            return null;
        }
        HashMap result = new HashMap();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object rawValue = json.opt(key);
            if (rawValue == null || rawValue == JSONObject.NULL) {
                value = null;
            } else if (rawValue instanceof JSONObject) {
                value = jsonToMap((JSONObject) rawValue);
            } else if (rawValue instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) rawValue);
            } else {
                value = JSONObject.NULL.equals(rawValue) ? null : rawValue;
            }
            result.put(key, value);
        }
        return result;
    }

    /**
     * Each key is cast to String, so a map holding a non-String key throws ClassCastException.
     */
    public static JSONObject mapToJsonObject(Map map) throws JSONException {
        Object value;
        if (map == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object rawValue = entry.getValue();
            if (rawValue instanceof Map) {
                value = mapToJsonObject((Map) rawValue);
            } else if (rawValue instanceof Iterable) {
                value = listToJsonArray((Iterable) rawValue);
            } else if (rawValue instanceof Editable) {
                value = rawValue.toString();
            } else {
                value = rawValue != null ? rawValue : JSONObject.NULL;
            }
            jsonObject.put(key, value);
        }
        return jsonObject;
    }
}
