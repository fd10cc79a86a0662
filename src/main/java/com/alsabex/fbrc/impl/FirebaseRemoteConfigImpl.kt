package com.alsabex.fbrc.impl

import android.util.Log
import com.alsabex.fbrc.RemoteConfig
import nk.e_2
import ok.j_2

@Suppress("unused", "MemberVisibilityCanBePrivate")
class FirebaseRemoteConfigImpl(
    private val fbrc: e_2,
) : RemoteConfig {

    /**
     * Looks up c first, then d; a key found in neither is logged as a warning and yields an empty
     * string, never null.
     */
    override fun getString(key: String): String =
        fbrc.g.run {

            val value = j_2.c(c, key)

            when {
                value != null -> {
                    // Only a value found in c triggers this call; a value from d does not.
                    a(c.c(), key)
                    value
                }

                else -> {
                    val fallback = j_2.c(d, key)
                    if (fallback != null) {
                        fallback
                    } else {
                        Log.w(TAG,
                            String.format("No value of type '%s' exists for parameter key '%s'.",
                                "String", key))
                        ""
                    }
                }
            }
        }

    companion object {
        private val TAG = "FirebaseRemoteConfig"
    }
}
