/*
 * Koin definition that builds a DefaultQuiltViewModel, resolving its one constructor dependency
 * from the scope by type and ignoring the injection parameters.
 */
package com.alsabex.selfcare.v2.quiltV2.di

import com.alsabex.selfcare.v2.quiltV2.viewmodel.DefaultQuiltViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultQuiltViewModelFactory : (Scope, ParametersHolder) -> DefaultQuiltViewModel {

  override operator fun invoke(scope: Scope, parameters: ParametersHolder): DefaultQuiltViewModel {
    return DefaultQuiltViewModel(scope.get())
  }
}
