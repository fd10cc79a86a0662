/*
 * Declares an empty class whose constructor takes a nullable DefaultConstructorMarker.
 */
package com.alsabex.selfcare.v2.main

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorAccess(
        marker: DefaultConstructorMarker?
)
