package ui.state

/**
 * Posted by BaseLoadViewModel.refresh before load runs.
 */
class RefreshingState(val fullBleed: Boolean) : LoadState()
