/*
 * A memberless class whose constructor accepts a nullable DefaultConstructorMarker and stores
 * nothing.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHelper(marker: DefaultConstructorMarker?)
