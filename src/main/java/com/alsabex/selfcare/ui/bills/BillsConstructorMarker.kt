/*
 * Declares a class whose constructor takes a nullable DefaultConstructorMarker and stores nothing.
 */
package com.alsabex.selfcare.ui.bills

import kotlin.jvm.internal.DefaultConstructorMarker

class BillsConstructorMarker(defaultConstructorMarker: DefaultConstructorMarker?)
