/*
 * Collects extras in insertion order and copies them into an Intent. Each value that is
 * Serializable, which includes String and Boolean, goes through putExtra's Serializable overload.
 * Null values and values of any other type are skipped.
 */
package com.alsabex.selfcare.ui.dialog;

import android.content.Intent;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Set;

public final class IntentExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public final void putExtrasInto(Intent intent) {
        for (String key : (Set<String>) this.extras.keySet()) {
            Object value = this.extras.get(key);
            if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else if (this.extras.get(key) instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (this.extras.get(key) instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            }
        }
    }
}
