/*
 * Maps each Class key to one instance in a ConcurrentHashMap, and the companion builds the shared
 * default registry lazily on the first getDefault call, seeding it with a CrashlyticsInstance.
 */
package dispatcher

import app.crashreport.CrashlyticsInstance
import core.ErrorReporter
import java.util.concurrent.ConcurrentHashMap

/**
 * The process's component registry: one instance per type. The default registry holds the crash
 * reporter.
 */
class ServiceLocator {
    private val components = ConcurrentHashMap<Class<*>, Any>()

    /**
     * Registering the same type again replaces the earlier instance.
     */
    fun <T : Any> register(type: Class<T>, instance: T) {
        components[type] = instance
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T? = components[type] as T?

    companion object {
        private val defaultLocator: ServiceLocator by lazy {
            ServiceLocator().apply {
                register(CrashlyticsInstance::class.java, CrashlyticsInstance(ErrorReporter()))
            }
        }

        @JvmStatic
        fun getDefault(): ServiceLocator = defaultLocator
    }
}
