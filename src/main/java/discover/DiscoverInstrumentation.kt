package discover

/** The discover screens' instrumentation, bound in the instrumentation module; nothing calls a member yet. */
interface DiscoverInstrumentation
