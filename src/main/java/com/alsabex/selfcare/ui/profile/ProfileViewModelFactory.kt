/*
 * Supplies the ProfileViewModel on demand. Each call reads the store and the creation extras from
 * the producers. It then resolves the view model by its class, qualifier, a scope computed from
 * the fragment, and the optional parameters producer.
 */
package com.alsabex.selfcare.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileViewModel
import qualifier.Qualifier
import kotlinx.coroutines.h0_2

class ProfileViewModelFactory(
  val fragment: Fragment,
  val qualifier: Qualifier,
  val storeProducer: () -> ViewModelStoreOwner,
  val extrasProducer: (() -> CreationExtras)?,
  val parametersProducer: (() -> Any?)?,
) : Function0<ProfileViewModel> {
  // Resolves the ProfileViewModel in the store of the given owner, falling back to the fragment's default extras.
  override operator fun invoke(): ProfileViewModel {
    // The producers run on every call, so the store and extras come from the owner as it is at
    // call time.
    val viewModelStore = storeProducer().viewModelStore
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = h0_2.H(fragment)
    return h0_2.d0(ProfileViewModel::class, viewModelStore, extras, qualifier, scope, parametersProducer)
  }
}
