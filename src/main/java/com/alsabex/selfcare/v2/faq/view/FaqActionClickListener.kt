package com.alsabex.selfcare.v2.faq.view

import android.view.View

// actionId 0 opens contact us, 1 asks for more help, anything else posts code 2053
class FaqActionClickListener(private val fragment: FaqSectionsFragment, private val actionId: Int) : View.OnClickListener {

    /**
     * The action depends only on actionId given at construction; the clicked view is not
     * inspected.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> fragment.openContactUs()
            1 -> fragment.viewModel.onNeedMoreHelpClicked()
            else -> fragment.viewModel.toastSubject.onNext(2053)
        }
    }
}
