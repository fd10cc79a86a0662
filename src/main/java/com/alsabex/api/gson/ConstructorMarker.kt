/*
 * Class whose constructor takes a nullable DefaultConstructorMarker and discards it.
 */
package com.alsabex.api.gson

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
