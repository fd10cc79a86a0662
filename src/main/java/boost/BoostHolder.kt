package boost

/** The instrumentation module's BoostContext: holds the tracker it was built with. */
class BoostHolder(val tracker: BoostTracker) : BoostContext
