package com.alsabex.selfcare.v2.faq.view

/**
 * lambda for observing the loading visibility value
 */
internal class ContactUsProgressLambda(private val fragment: ContactUsFragment) :
    Function1<Int?, Unit> {
    override fun invoke(visibility: Int?) {
        // A null visibility is ignored, leaving the progress bar unchanged.
        visibility?.let { fragment.progressBar.visibility = it }
    }
}
