package loadstate

// The load state of ui.state, imported under another package name.
typealias SuccessState = ui.state.SuccessState
