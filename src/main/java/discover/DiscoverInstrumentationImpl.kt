package discover

/** The instrumentation module's DiscoverInstrumentation. */
class DiscoverInstrumentationImpl : DiscoverInstrumentation
