/*
 * Draws the sheet's list of lines from a load state. A spinner takes the list's place while
 * loading, and on success the adapter's items are swapped for only the lines whose status is
 * known.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.modules.login.api.model.user.TelcoStatus
import com.alsabex.selfcare.model.ResultState
import kotlinx.coroutines.launch

class LoadDataObserver(private val dialog: MultiLineBottomSheetDialog) :
    (ResultState<List<TelcoInfo>>) -> Unit {

    override fun invoke(state: ResultState<List<TelcoInfo>>) {
        val isLoading = state is ResultState.Loading
        dialog.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // INVISIBLE keeps the list's space during loading; states other than Loading and Success
        // simply show the previous items.
        dialog.binding.rvLines.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE

        if (state is ResultState.Success) {
            dialog.viewLifecycleOwner.lifecycleScope.launch {
                val filteredList = state.data.filter { info ->
                    TelcoStatus.isKnownStatus(info.telcoStatus)
                }
                val adapter = dialog.multilineAdapter
                adapter.items.clear()
                adapter.items.addAll(filteredList)
                // Every item is replaced, so the whole list is redrawn.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
