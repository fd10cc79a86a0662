/*
 * Shows an error dialog with the fragment's local error title and description when the flag is
 * true.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.v2.dialogs.CommonDialog

/**
 * Observing error
 */
internal class SectionsErrorLambda(private val fragment: SectionsFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isError: Boolean) {
        if (isError) {
            val title = fragment.localErrorTitle
            val desc = fragment.localErrorDesc
            // If the fragment has no fragment manager the error is not shown.
            fragment.fragmentManager?.let {
                CommonDialog.create(SectionsShowErrorLambda(title, desc)).show(
                    it,
                    CommonDialog.TAG
                )
            }
        }
    }
}
