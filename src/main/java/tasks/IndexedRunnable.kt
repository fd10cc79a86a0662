package tasks

import com.alsabex.selfcare.util.OperationLocker

/**
 * A posted task chosen by index. Index 3 with no arguments is UiUtils' unlock task: it releases
 * the UI loaders that startUiAnimation locked.
 */
class IndexedRunnable(private val index: Int, private vararg val args: Any?) : Runnable {
    override fun run() {
        if (index == 3 && args.isEmpty()) {
            synchronized(OperationLocker.lock) {
                OperationLocker.loadersLocked = false
            }
        }
    }
}
