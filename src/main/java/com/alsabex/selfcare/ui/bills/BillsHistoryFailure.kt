/*
 * Sends the throwable, flagged true, to errorMessage and leaves visibility unchanged.
 */
package com.alsabex.selfcare.ui.bills

internal class BillsHistoryFailure(private val viewModel: BillsViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.errorMessage.setValue(Pair(true, t))
    }

}
