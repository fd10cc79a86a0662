package app.device.context

import android.content.Context

/**
 * Implementation of getting context when needed
 */
class ContextHolder(context: Context) : ContentRepository {
    private val applicationContext = context
    /**
     * Returns the same instance given to the constructor for the holder's lifetime.
     */
    fun getContext() = applicationContext
}
