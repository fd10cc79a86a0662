package dispatcher

import java.util.concurrent.Executor

import kotlinx.coroutines.h0_2

import components.ProviderFactory
import components.QualifiedType
import container.DependencyContainer
import executors.ExecutorQualifierC

/**
 * Resolves the [Executor] qualified by [ExecutorQualifierC] and wraps it with [h0_2.B].
 */
object ExecutorDispatcherC : ProviderFactory {
    /**
     * Looks up the Executor registered under ExecutorQualifierC on every call, so that binding
     * must already exist.
     */
    override fun create(container: DependencyContainer): Any {
        return h0_2.B(container.get(QualifiedType(ExecutorQualifierC::class.java, Executor::class.java)))
    }
}
