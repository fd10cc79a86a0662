package listeners

import results.LoadResult

/**
 * Told when a load ends: how it ended and, on success, the loaded items.
 */
abstract class BaseLoadListener {
    abstract fun onLoadCompleted(result: LoadResult, data: List<*>?)
}
