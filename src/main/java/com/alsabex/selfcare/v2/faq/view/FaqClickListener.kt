/*
 * Serves several FAQ buttons from one class. Action 0 opens destination 8888 with page id
 * "contact-us", 1 calls the view model's offline handler, and any other code opens 2053 without
 * arguments; a null navigator makes both navigations do nothing.
 */
package com.alsabex.selfcare.v2.faq.view

import android.view.View
import androidx.core.os.bundleOf

class FaqClickListener(
    private val fragment: CategoriesFragment,
    private val action: Int
    ) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.navigator?.createFragment(8888, false, bundleOf("x-quilt-page-id" to "contact-us"))
            }
            1 -> {
                fragment.viewModel.onOfflineButtonClick()
            }
            else -> {
                fragment.navigator?.createFragment(2053, false, null)
            }
        }
    }
}
