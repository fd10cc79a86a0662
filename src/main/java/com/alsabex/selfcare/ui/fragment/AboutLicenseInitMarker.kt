/*
 * Declares a class with no members whose only constructor takes a nullable
 * DefaultConstructorMarker.
 */
package com.alsabex.selfcare.ui.fragment

import kotlin.jvm.internal.DefaultConstructorMarker

class AboutLicenseInitMarker(marker: DefaultConstructorMarker?)
