package fallbacklog

import android.util.Log
import logging.Tree

/**
 * The tree used when the rolling file logger cannot be built: it writes to the platform log.
 */
class FallbackTree : Tree() {
    override fun log(tag: String?, priority: Int, msg: String, t: Throwable?) {
        Log.println(if (priority in Log.VERBOSE..Log.ASSERT) priority else Log.INFO, tag ?: "App", msg)
    }
}
