/*
 * Koin definition that constructs LocalAnalyticsPreferences from two dependencies, each resolved
 * from the scope by the type its constructor expects; injection parameters are unused.
 */
package com.alsabex.selfcare.v2.quiltV2.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics.prefs.LocalAnalyticsPreferences

object LocalAnalyticsPreferencesFactory: (Scope, ParametersHolder) -> LocalAnalyticsPreferences {

  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) : LocalAnalyticsPreferences {
      return LocalAnalyticsPreferences(
          scope.get(),
          scope.get()
      )
  }
}
