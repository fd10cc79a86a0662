// Stand-in for firebase-analytics' Kotlin entry point `Firebase.analytics` (not served): the one in-memory
// FirebaseAnalytics of the stand-in, which needs no FirebaseApp.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
