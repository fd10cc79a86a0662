/*
 * Koin definition that builds QuiltDelegateImpl from three scope-resolved dependencies and a Glide
 * request manager, passed third.
 */
package com.alsabex.selfcare.v2.quiltV2.di

import com.bumptech.glide.Glide
import com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltDelegateImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuiltDelegateFactory: (Scope, ParametersHolder) -> QuiltDelegateImpl {

  override fun invoke(scope: Scope, params: ParametersHolder) : QuiltDelegateImpl {
      // Glide is bound to the Koin Android context.
      return QuiltDelegateImpl(
          scope.get(),
          scope.get(),
          Glide.with(scope.androidContext()),
          scope.get()
      )
  }
}
