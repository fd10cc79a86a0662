/*
 * Only an ErrorEvent has an effect. It reads "arg_pos" from the fragment's arguments, which is 0
 * when the key is absent, and posts it to NumberSelectionViewModel.profileDetails. Without
 * arguments, nothing happens.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import ui.state.ErrorEvent

class QuiltV2FragmentInitObserver1(private val fragment: QuiltV2Fragment) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (it) {
            is ErrorEvent -> {
                fragment.arguments?.let{
                    val pos = it.getInt("arg_pos")
                    (fragment.viewModel.value as NumberSelectionViewModel).profileDetails.postValue(pos)
                }
            }
        }
    }
}
