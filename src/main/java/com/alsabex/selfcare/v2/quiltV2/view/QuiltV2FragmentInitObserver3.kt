/*
 * Queues QuiltTaskRunnable with mode 0 and the emitted, possibly null, Int on recyclerList.
 */
package com.alsabex.selfcare.v2.quiltV2.view

class QuiltV2FragmentInitObserver3(private val fragment: QuiltV2Fragment) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        fragment.binding.recyclerList.post(QuiltTaskRunnable(0, fragment, (it as Int?)))
    }
}
