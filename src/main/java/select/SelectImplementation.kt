/*
 * Runs a single select through one volatile state field that is changed only by compare-and-set
 * retry loops. doTrySelect moves the state forward. Starting from a_2.a, it gathers values into a
 * list. Once the state is an h_2, it claims the clause whose clauseObject matches the value, and
 * the value must match some clause. b moves the state to a_2.c unless it holds a_2.b, and it drops
 * the clause list.
 */
package select

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.f_2
import kotlinx.coroutines.h_2
import kotlinx.coroutines.internal.b0_2
import kotlinx.coroutines.u2_2

/**
 * These are the results of doTrySelect, and only TRY_SELECT_SUCCESSFUL makes trySelect return
 * true.
 */
private const val TRY_SELECT_SUCCESSFUL = 0
private const val TRY_SELECT_REGISTERED = 1
private const val TRY_SELECT_CANCELLED = 2
private const val TRY_SELECT_ALREADY_SELECTED = 3

internal class SelectImplementation(
    @JvmField val context: CoroutineContext
) : f_2(), SelectInstance, u2_2 {

    private companion object {
        val stateUpdater: AtomicReferenceFieldUpdater<SelectImplementation, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                SelectImplementation::class.java, Any::class.java, "state"
            )
    }

    @Volatile
    private var state: Any? = kotlinx.coroutines.selects.a_2.a

    var result: Any? = null

    var clauses: ArrayList<SelectClause>? = ArrayList(2)

    override fun a(segment: b0_2<*>, index: Int) {
    }

    override fun b(cause: Throwable?) {
        // Retrying until the compare-and-set succeeds means a concurrent change is never
        // overwritten with a stale value.
        while (true) {
            val s = stateUpdater.get(this)
            if (s === kotlinx.coroutines.selects.a_2.b) return
            if (stateUpdater.compareAndSet(this, s, kotlinx.coroutines.selects.a_2.c)) break
        }

        if (clauses == null) return
        clauses = null
    }

    override fun invoke(cause: Throwable?) = b(cause)

    /** Tries to select the clause registered for [value]; returns one of the TRY_SELECT_* codes. */
    fun doTrySelect(value: Any?, token: Any?): Int {
        while (true) {
            val state = this.state
            val newState: Any
            var clause: SelectClause? = null
            when (state) {
                is h_2 -> {
                    // With no clause storage there is nothing to match yet, so the state is read again.
                    clause = clauses?.let { registered ->
                        registered.firstOrNull { it.clauseObject === value }
                            ?: error("Clause with object ${value} is not found")
                    } ?: continue
                    val curCondition = clause.cancellationHandlerFactory?.invoke(this, clause.param, token)
                    newState = clause
                    if (stateUpdater.compareAndSet(this, state, newState)) {
                        this.result = token
                        // If e yields null, the state already names the clause, so later calls get
                        // TRY_SELECT_ALREADY_SELECTED while this call reports cancellation.
                        val result = state.e(Unit, curCondition)
                        if (result == null) return TRY_SELECT_CANCELLED
                        state.r(result)
                        return TRY_SELECT_SUCCESSFUL
                    }
                    continue
                }
                is SelectClause,
                kotlinx.coroutines.selects.a_2.b -> return TRY_SELECT_ALREADY_SELECTED
                kotlinx.coroutines.selects.a_2.c -> return TRY_SELECT_CANCELLED
                // For example, a_2.a becomes [v1], and a second call gives [v1, v2]; each of these
                // calls returns TRY_SELECT_REGISTERED.
                kotlinx.coroutines.selects.a_2.a -> newState = listOf(value)
                is List<*> -> newState = state + value
                else -> error("Unexpected state: $state")
            }
            // A failed compare-and-set means the state changed under this call, so the loop reads
            // it again.
            if (stateUpdater.compareAndSet(this, state, newState)) return TRY_SELECT_REGISTERED
        }
    }

    fun trySelect(value: Any?, token: Any?): Boolean =
        doTrySelect(value, token) == TRY_SELECT_SUCCESSFUL

}
