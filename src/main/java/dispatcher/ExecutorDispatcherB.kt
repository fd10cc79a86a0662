package dispatcher

import java.util.concurrent.Executor

import kotlinx.coroutines.h0_2

import components.ProviderFactory
import components.QualifiedType
import container.DependencyContainer
import executors.ExecutorQualifierB

/**
 * Resolves the [Executor] qualified by [ExecutorQualifierB] and wraps it with [h0_2.B].
 */
object ExecutorDispatcherB: ProviderFactory {
    /**
     * Looks up the Executor registered under ExecutorQualifierB on every call, so that binding
     * must already exist.
     */
    override fun create(container: DependencyContainer): Any {
        return h0_2.B(container.get(QualifiedType(ExecutorQualifierB::class.java, Executor::class.java)))
    }
}
