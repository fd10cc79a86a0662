/*
 * Key-to-string lookup that every reader queries; it can be replaced through FirebaseHelper's
 * internal init.
 */
package com.alsabex.fbrc

interface RemoteConfig {
    fun getString(key: String): String
}
