/*
 * Shows an error dialog with the fragment's error title and message when the flag is true, then
 * hides the progress bar.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.v2.dialogs.CommonDialog

/**
 *  Displays the error dialog if an error occurred, then hides the progress bar.
 */
internal class ArticleErrorCallback (private val fragment: ArticleHtmlFragment) : Function1<Boolean?, Unit> {

    override fun invoke(error: Boolean?) {
        error?. let { hasError ->
            if (hasError) {
                val dialogParams = ArticleErrorDialogParams(fragment.errorTitle.orEmpty(), fragment.unknownErrorMessage.orEmpty())
                // Without a fragment manager the dialog is skipped, but the progress bar is still
                // hidden.
                fragment.fragmentManager?.let { manager ->
                    CommonDialog.create(dialogParams)
                            .show(manager, CommonDialog.TAG)
                }
            }
            fragment.hideProgressBar()
        }
    }
}
