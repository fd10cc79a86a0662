/*
 * Runnable calling returnToHost on the fragment; zero and non-zero action values take the same
 * call.
 */
package com.alsabex.selfcare.ui.esim

class FragmentActionRunnable(
    private val fragment: EsimOneClickInstallFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        if (action == 0) {
            fragment.returnToHost()
        } else {
            fragment.returnToHost()
        }
    }
}
