/*
 * Enumerates owner values, each with its own string resource; getKeyValuePair pairs the shared
 * ct_o_key label with the owner's label.
 */
package com.alsabex.instrumentation.clevertap

import android.content.Context
import com.alsabex.instrumentation.R

enum class Owner(private val resValue: Int) {

    Growth(R.string.ct_o_growth),
    Ecosystem(R.string.ct_o_ecosystem),
    Marketing(R.string.ct_o_marketing),
    CX(R.string.ct_o_cx),
    Telco(R.string.ct_o_telco),
    KDDI(R.string.ct_o_kddi),
    MX(R.string.ct_o_mx);

    fun getKeyValuePair(context: Context): Pair<String, String> {
        // Every constant reads this same key resource, so only the value differs from owner to
        // owner.
        val key = context.getString(R.string.ct_o_key)
        val value = context.getString(resValue)
        return Pair(key, value)
    }
}
