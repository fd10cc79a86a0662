package dispatcher

import java.util.concurrent.Executor

import kotlinx.coroutines.h0_2

import components.ProviderFactory
import components.QualifiedType
import container.DependencyContainer
import executors.ExecutorQualifierA

/**
 * Resolves the [Executor] qualified by [ExecutorQualifierA] and wraps it with [h0_2.B].
 */
object ExecutorDispatcherA: ProviderFactory {
    /**
     * Looks up the Executor registered under ExecutorQualifierA on every call, so that binding
     * must already exist.
     */
    override fun create(container: DependencyContainer): Any {
        return h0_2.B(container.get(QualifiedType(ExecutorQualifierA::class.java, Executor::class.java)))
    }
}
