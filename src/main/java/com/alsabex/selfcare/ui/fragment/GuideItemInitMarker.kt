/*
 * Declares a class with no members whose one constructor accepts a nullable
 * DefaultConstructorMarker.
 */
package com.alsabex.selfcare.ui.fragment

import kotlin.jvm.internal.DefaultConstructorMarker

class GuideItemInitMarker(marker: DefaultConstructorMarker?)
