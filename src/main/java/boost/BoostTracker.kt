package boost

/** The boost screens' event tracker, bound in the instrumentation module; nothing calls a member yet. */
interface BoostTracker
