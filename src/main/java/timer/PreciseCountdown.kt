/*
 * Abstract countdown base that runs on a daemon Timer thread named PreciseCountdown; subclasses
 * supply onTick and onFinish.
 */
package timer

import java.util.Timer

abstract class PreciseCountdown @JvmOverloads constructor(
    millisInFuture: Long,
    @JvmField val countdownInterval: Long,
    @JvmField val startDelay: Long = 0L
) : Timer("PreciseCountdown", true) {

    @JvmField
    var running = false

    @JvmField
    var lastTickTime = -1L

    @JvmField
    val countdownTask = CountdownTask(this, millisInFuture)

    abstract fun onTick()
    abstract fun onFinish()
}
