package com.alsabex.selfcare.ui.profile

internal class IntlProfileFragmentOnViewCreated2(
  private val fragment: IntlProfileFragment,
) : Function0<Unit> {
  override fun invoke() {
    // The avatar counts as set only when the stored local path is non-empty.
    fragment.showImageSourcePicker(fragment.dataStore
        .getString("avatar_local_path").isNotEmpty())
  }
}
