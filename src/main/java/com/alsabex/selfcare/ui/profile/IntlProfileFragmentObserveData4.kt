/*
 * Handles a selected profile menu code. Five known codes log a Growth button tap under a readable
 * button name. Every non-null code, listed or not, is then passed to the navigation listener with
 * a bundle of the current image URL and nickname. The created fragment gets this fragment as its
 * target with request code 2000, so its result is delivered back here.
 */
package com.alsabex.selfcare.ui.profile

import android.os.Bundle
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner

internal class IntlProfileFragmentObserveData4(
  private val fragment: IntlProfileFragment,
) : Function1<Int?, Unit> {
  override fun invoke(it: Int?) {
    it?.let {
      // A code outside these five, such as 1000, logs no tap but still navigates below.
      when (it) {
        2006 -> {
          fragment.usageTracker.trackTap(
            Item.Button, Owner.Growth,
            mapOf(Pair("Button Name", "Edit Personal Details"))
          )
        }
        2004 -> {
          fragment.usageTracker.trackTap(
            Item.Button, Owner.Growth,
            mapOf(Pair("Button Name", "Edit Credit/Debit Card Details"))
          )
        }
        2005 -> {
          fragment.usageTracker.trackTap(
            Item.Button, Owner.Growth,
            mapOf(Pair("Button Name", "Edit Bill Address"))
          )
        }
        1007 -> {
          fragment.usageTracker.trackTap(
            Item.Button, Owner.Growth,
            mapOf(Pair("Button Name", "Settings"))
          )
        }
        3001 -> {
          fragment.usageTracker.trackTap(
            Item.Button, Owner.Growth,
            mapOf(Pair("Button Name", "Logout"))
          )
        }
      }
      val bundle = Bundle()
      // The value of errorLiveData is stored as profile_image_url and the value of successLiveData
      // as profile_nickname. Each key is left out when its value is null.
      fragment.viewModel.errorLiveData.value?.let { profile_image_url ->
        bundle.putString("profile_image_url", profile_image_url)
      }
      fragment.viewModel.successLiveData.value?.let { profile_nickname ->
        bundle.putString("profile_nickname", profile_nickname)
      }
      // If the listener is null or returns no fragment, no target is set.
      fragment.navigationListener?.createFragment(it, false, bundle)
        ?.setTargetFragment(fragment, 2000)
    }
  }
}
