package com.alsabex.api.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy : ExclusionStrategy {
    // Tell GSON to exclude all fields with the @RuntimeMarker annotation; no class is skipped
    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }

    /**
     * Any RuntimeMarker annotation alone skips the field; it must have runtime retention to be
     * seen.
     */
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.annotations.any {
            it is RuntimeMarker
        }
    }
}
