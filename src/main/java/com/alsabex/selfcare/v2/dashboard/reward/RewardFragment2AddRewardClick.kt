/*
 * On click, creates a new AddRewardBottomSheet and shows it on the activity's fragment manager.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import android.view.View

internal class RewardFragment2AddRewardClick(private val fragment: RewardFragment2)
    : (View) -> Unit {

    override fun invoke(p1: View) {
        AddRewardBottomSheet().show(fragment.requireActivity().supportFragmentManager, "AddRewardBottomSheet")
    }
}
