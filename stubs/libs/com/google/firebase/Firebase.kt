// Stand-in for firebase-common's Kotlin entry point `com.google.firebase.Firebase` (firebase-common 20.4 and
// later; the served 20.0.0 lacks it): the receiver of the libraries' extensions.
package com.google.firebase

object Firebase
