/*
 * Reads a gradient from a JSON object into a GradientDrawable for Gson, using only "orientation"
 * and "colors" and skipping any other key. Any exception while reading is logged and yields null.
 * One unparseable color rejects the whole gradient. Writing is not supported.
 */
package com.alsabex.selfcare.core.gson

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import logging.Logger

class GradientDrawableTypeAdapter : TypeAdapter<GradientDrawable?>() {

    override fun read(_in: JsonReader): GradientDrawable? {
        return try {
            val gradientDrawable = GradientDrawable()
            var valid = true
            _in.beginObject()
            while (_in.hasNext()) {
                when (_in.nextName()) {
                    "orientation" -> {
                        // Only "horizontal" changes the orientation, to LEFT_RIGHT; any other
                        // value keeps the drawable's default.
                        if (_in.nextString() == "horizontal") {
                            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        }
                    }
                    "colors" -> {
                        _in.beginArray()
                        val colors = mutableListOf<Int>()
                        while (_in.hasNext()) {
                            try {
                                colors.add(Color.parseColor(_in.nextString()))
                            } catch (illegalArgumentException: IllegalArgumentException) {
                                // A bad entry is dropped, but the gradient is marked invalid and
                                // the array is still read to its end, so ["#FF0000", "nope"] ends
                                // as null.
                                valid = false
                            }
                        }
                        gradientDrawable.colors = colors.toIntArray()
                        _in.endArray()
                    }
                    else -> _in.skipValue()
                }
            }
            _in.endObject()
            // The whole object is consumed before validity is checked, so the reader is left past
            // it even when null is returned.
            if (valid) gradientDrawable else null
        } catch (e: Exception) {
            Logger.d("Unable to parse gradient, caused by: " + e.message.toString())
            null
        }
    }

    override fun write(out: JsonWriter, value: GradientDrawable?) {
        // Any attempt to serialize a gradient throws.
        throw UnsupportedOperationException("Cannot write to json")
    }

}
