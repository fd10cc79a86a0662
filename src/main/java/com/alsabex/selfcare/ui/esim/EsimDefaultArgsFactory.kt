/*
 * Holds an empty class whose one constructor accepts a nullable DefaultConstructorMarker.
 */
package com.alsabex.selfcare.ui.esim

import kotlin.jvm.internal.DefaultConstructorMarker

class EsimDefaultArgsFactory(marker: DefaultConstructorMarker?)
