/*
 * Shows an error dialog with a close button and the fragment's local error title and description
 * whenever a non-null flag arrives.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.v2.dialogs.CommonDialog

/**
 * Displays the error dialog.
 */
internal class CategoriesErrorCallback (private val fragment: CategoriesFragment) : Function1<Boolean?, Unit> {

    override fun invoke(isError: Boolean?) {
        // False shows the dialog too; only null is skipped.
        isError?.let {
            val dialogParams = CategoriesErrorDialogParams(fragment.localErrorTitle, fragment.localErrorDesc)
            fragment.fragmentManager?.let { manager ->
                CommonDialog.create(dialogParams)
                        .show(manager, CommonDialog.TAG)
            }
        }
    }
}
