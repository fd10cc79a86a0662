/*
 * Carries a username and password pair that can be passed between Android components as a
 * Parcelable.
 */
package com.alsabex.selfcare.util.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicAuthParam(val username: String, val password: String) : Parcelable
