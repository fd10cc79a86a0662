/*
 * Class with no members; its constructor ignores the nullable DefaultConstructorMarker it
 * receives.
 */
package com.alsabex.selfcare.v2.login

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerHolderB(marker: DefaultConstructorMarker?)
