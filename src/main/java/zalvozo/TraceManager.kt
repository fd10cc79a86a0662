package zalvozo

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class TraceManager {
    companion object TraceManagerProvider {
        @Volatile
        private var manager: TraceManager? = null

        /** The one manager, as callers name it. */
        val instance: TraceManager
            @JvmName("sharedInstance") get() = getManager()

        fun getInstance(): TraceManager = getManager()

        fun getManager(): TraceManager {
            // The volatile instance is checked again inside the lock, so only one manager is ever
            // created.
            return manager ?: synchronized(this) {
                manager ?: TraceManager().also {
                    it.firebasePerformance = FirebasePerformance.getInstance()
                    manager = it
                }
            }
        }
    }

    lateinit var firebasePerformance: FirebasePerformance
    private val traces = HashMap<String, Trace>()

    fun startTrace(name: String) {
        // Reusing a name replaces the stored trace, and the earlier one can no longer be stopped
        // here.
        traces[name] = firebasePerformance.newTrace(name).apply {
            start()
        }
    }

    fun stopTrace(name: String) {
        traces[name]?.stop()
    }

    /** Marks that a flow reached a point: a trace started and stopped at once under that name. */
    fun recordTrace(name: String) {
        startTrace(name)
        stopTrace(name)
    }

    fun trace(name: String) = recordTrace(name)

}
