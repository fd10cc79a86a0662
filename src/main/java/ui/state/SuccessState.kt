package ui.state

/**
 * Posted by BaseLoadViewModel.postSuccess with the loaded value.
 */
class SuccessState(val value: Any?) : LoadState()
