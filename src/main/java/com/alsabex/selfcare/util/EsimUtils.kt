package com.alsabex.selfcare.util

import android.app.Activity
import android.telephony.euicc.EuiccManager

/** Whether the device can take an eSIM, as the plan pages ask (`esim_compatible`). */
object EsimUtils {
    /** The device's eUICC manager, or null when it has none. */
    fun createEsimChecker(activity: Activity): EuiccManager? =
        activity.getSystemService(EuiccManager::class.java)

    fun isEsimCompatible(checker: EuiccManager): Boolean = checker.isEnabled
}
