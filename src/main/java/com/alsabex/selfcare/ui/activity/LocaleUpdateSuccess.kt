/*
 * Applies a newly loaded locale: it becomes the JVM default, is written into the activity's
 * resource configuration, and a configuration context is then created from that configuration.
 */
package com.alsabex.selfcare.ui.activity

import android.content.res.Configuration
import java.util.Locale
import logging.Logger

// lambda from BaseFragmentActivity.initLocale
internal class LocaleUpdateSuccess internal constructor(private val activity: BaseFragmentActivity) : (Locale?) -> Unit {
    override fun invoke(locale: Locale?) {
        Logger.d("Locale update success -> $locale")
        Locale.setDefault(locale!!)
        val configuration: Configuration = activity.resources.configuration
        configuration.setLocale(locale)
        activity.createConfigurationContext(configuration)
    }
}
