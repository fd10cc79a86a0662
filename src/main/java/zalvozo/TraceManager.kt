package zalvozo

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class TraceManager {
    companion object TraceManagerProvider {
        @Volatile
        var instance: TraceManager? = null

        fun getManager(): TraceManager {
            // The volatile instance is checked again inside the lock, so only one manager is ever
            // created.
            return instance ?: synchronized(this) {
                instance ?: TraceManager().also {
                    it.firebasePerformance = FirebasePerformance.getInstance()
                    instance = it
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

}
