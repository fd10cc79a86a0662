package tracking

/** The tracking screens' instrumentation, bound in the instrumentation module; nothing calls a member yet. */
interface TrackingInstrumentation
