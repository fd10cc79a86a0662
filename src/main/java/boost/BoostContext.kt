package boost

/** A boost screen's analytics context, bound in the instrumentation module; nothing calls a member yet. */
interface BoostContext
