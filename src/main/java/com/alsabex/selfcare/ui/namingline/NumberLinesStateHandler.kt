/*
 * Callable that renders MyLineFragment's line list from a ResultState. While loading, it shows the
 * progress bar and hides the number container. On success, it replaces the adapter's items and
 * redraws the whole list.
 */
package com.alsabex.selfcare.ui.namingline

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.model.ResultState

internal class NumberLinesStateHandler(
    private val fragment: MyLineFragment
) : (ResultState<List<TelcoInfo>>) -> Unit {
    override fun invoke(state: ResultState<List<TelcoInfo>>) {
        fragment.binding.progressBar.isVisible = state is ResultState.Loading
        // isInvisible keeps the container's layout space while it is hidden.
        fragment.binding.myNumberContainer.isInvisible = state is ResultState.Loading

        // States other than Success leave the adapter's items unchanged.
        if (state is ResultState.Success) {
            fragment.numberListAdapter.apply {
                items.clear()
                items.addAll(state.data)
                notifyDataSetChanged()
            }
        }
    }
}
