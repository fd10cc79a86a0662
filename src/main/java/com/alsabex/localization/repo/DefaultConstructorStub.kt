/*
 * Declares a class whose constructor takes a nullable marker and keeps nothing.
 */
package com.alsabex.localization.repo

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorStub(marker: DefaultConstructorMarker?)
