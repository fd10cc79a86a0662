package com.alsabex.selfcare.ui.esim

import kotlin.jvm.internal.DefaultConstructorMarker

// Companion holder of EsimOneClickInstallFragment.
class EsimOneClickInstallFragmentCompanion(marker: DefaultConstructorMarker?)
