package ui.state

/**
 * Loading; refresh selects the swipe spinner instead of the full-screen progress.
 */
class LoadingState(val refresh: Boolean = false) : LoadState()
