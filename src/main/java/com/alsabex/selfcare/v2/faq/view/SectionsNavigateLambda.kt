package com.alsabex.selfcare.v2.faq.view

/**
 * Lambda for navigating to a fragment id
 */
internal class SectionsNavigateLambda(private val fragment: SectionsFragment) :
    Function1<Int?, Unit> {
    override fun invoke(fragmentId: Int?) {
        // A null id throws only when a host is present; no host skips the call.
        fragment.host?.createFragment(fragmentId!!, false, null)
    }
}
