/*
 * Declares an empty class whose only constructor takes a nullable DefaultConstructorMarker and
 * does not store it.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
