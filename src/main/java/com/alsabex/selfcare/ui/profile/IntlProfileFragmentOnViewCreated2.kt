package com.alsabex.selfcare.ui.profile

internal class IntlProfileFragmentOnViewCreated2(
  private val fragment: IntlProfileFragment,
) : Function0<Unit> {
  override fun invoke() {
    // The avatar counts as set only when the profile's stored image address is non-empty.
    fragment.showImageSourcePicker(fragment.dataStore
        .getString("avatar_external_id").isNotEmpty())
  }
}
