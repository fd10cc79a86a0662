/*
 * Picks the transition for a finished image request and compares factories by their settings.
 */
package transition

import coil.decode.DataSource
import coil.request.k_2
import coil.request.u_2

/**
 * A [TransitionFactory] that returns [CrossfadeTransition]s, or [EmptyTransition]s
 * where no crossfade is played.
 */
class CrossfadeFactory @JvmOverloads constructor(
    private val durationMillis: Int = 100,
    private val crossfade: Boolean = false
) : TransitionFactory {

    init {
        // Zero or negative durations throw IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun createTransition(target: TransitionTarget, request: k_2): Transition {
        // Only play crossfade if the image had to be loaded.
        if(request !is u_2) return EmptyTransition(target, request)
        if (request.c == DataSource.MEMORY_CACHE) return EmptyTransition(target, request)
        return CrossfadeTransition(target, request, durationMillis, crossfade)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrossfadeFactory) return false
        // Two factories with the same duration and flag compare equal, so they are interchangeable
        // as keys.
        return durationMillis == other.durationMillis && crossfade == other.crossfade
    }

    override fun hashCode(): Int {
        // With the defaults, 31 * 100 + false.hashCode() (1237) gives 4337.
        var result = durationMillis
        result = 31 * result + crossfade.hashCode()
        return result
    }
}
