/*
 * Asks the optional navigation listener to create the fragment for code 3001, the Logout code,
 * with kick set to true.
 */
package com.alsabex.selfcare.ui.profile

import android.os.Bundle

internal class IntlProfileFragmentOnViewCreated1(
  private val fragment: IntlProfileFragment,
) : Function0<Unit> {
  override fun invoke() {
    val bundle = Bundle()
    bundle.putBoolean("kick", true)
    fragment.navigationListener?.createFragment(3001, false, bundle)
  }
}
