package loading

import android.view.View
import binding.BaseLayoutBinding

/**
 * Runs once the loader's fade has ended and takes the loader away: kind 1 after a failed load,
 * kind 2 after a successful one.
 */
class LoadingViewRunnable(private val views: BaseLayoutBinding, private val kind: Int) : Runnable {
    override fun run() {
        views.loadingIndicator?.visibility = View.GONE
    }
}
