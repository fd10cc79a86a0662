package com.alsabex.fbrc.impl

import android.util.Log
import com.alsabex.fbrc.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Suppress("unused", "MemberVisibilityCanBePrivate")
class FirebaseRemoteConfigImpl(
    private val fbrc: FirebaseRemoteConfig,
) : RemoteConfig {

    /**
     * The active value, else the default; a key found in neither yields an empty string, never
     * null.
     */
    override fun getString(key: String): String = fbrc.getString(key)

    companion object {
        private val TAG = "FirebaseRemoteConfig"
    }
}
