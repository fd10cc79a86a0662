package tracking

/** The instrumentation module's TrackingInstrumentation. */
class TrackingInstrumentationImpl : TrackingInstrumentation
