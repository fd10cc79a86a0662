/*
 * Shows each emitted message key as a short localized toast, only while the fragment is resumed
 * and has a context.
 */
package com.alsabex.selfcare.help

import android.widget.Toast
import com.alsabex.localization.utility.getLocalizedString

class ToastMessageObserver constructor(
    private val t: IntlHelpFragment
) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        if (!t.isResumed) return
        val context = t.context ?: return
        Toast.makeText(context, getLocalizedString(message!!), Toast.LENGTH_SHORT).show()
    }
}
