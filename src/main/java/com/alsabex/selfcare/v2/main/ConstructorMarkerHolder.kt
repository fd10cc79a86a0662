/*
 * A class whose constructor takes a nullable marker and ignores it.
 */
package com.alsabex.selfcare.v2.main

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
