/*
 * Declares DialogCompanion, whose constructor takes a nullable DefaultConstructorMarker.
 */
package com.alsabex.selfcare.ui.dialog

import kotlin.jvm.internal.DefaultConstructorMarker

class DialogCompanion(marker: DefaultConstructorMarker?)
