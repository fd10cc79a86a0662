package state

// The load state of ui.state, imported under another package name.
typealias LoadingState = ui.state.LoadingState
