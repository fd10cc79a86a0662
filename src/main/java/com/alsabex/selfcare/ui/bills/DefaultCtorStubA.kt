/*
 * Declares no members, and the constructor parameter is not kept as a property.
 */
package com.alsabex.selfcare.ui.bills

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultCtorStubA(marker: DefaultConstructorMarker?)
