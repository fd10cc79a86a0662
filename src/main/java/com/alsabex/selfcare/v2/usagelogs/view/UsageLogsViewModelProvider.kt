/*
 * Returns a UsageLogsViewModel each time it is invoked. It reads the store from ownerProducer and
 * takes extras from extrasProducer, or else the fragment's default creation extras. It hands these
 * to h0_2.d0 together with the class, the qualifier, h0_2.H(fragment) and the parameter producer,
 * which is passed without being invoked.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.v2.usagelogs.viewmodel.UsageLogsViewModel
import kotlinx.coroutines.h0_2

class UsageLogsViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: yr.a_2?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parametersProducer: (() -> Any?)?
) : () -> UsageLogsViewModel {

  override fun invoke(): UsageLogsViewModel {
    val viewModelQualifier = qualifier
    val parameters = parametersProducer
    return h0_2.d0(
      UsageLogsViewModel::class,
      ownerProducer().viewModelStore,
      extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
      viewModelQualifier,
      h0_2.H(fragment),
      parameters)
  }
}
