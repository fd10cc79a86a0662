/*
 * One process-wide cached pool: threads grow on demand, idle ones get reused.
 */
package concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The shared background executor. */
object BackgroundExecutors {
    @JvmField
    val executor: Executor = Executors.newCachedThreadPool()
}
