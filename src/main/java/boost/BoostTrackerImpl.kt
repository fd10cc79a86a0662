package boost

/** The instrumentation module's BoostTracker. */
class BoostTrackerImpl : BoostTracker
