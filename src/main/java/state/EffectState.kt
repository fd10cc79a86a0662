package state

// The load state of ui.state, imported under another package name.
typealias EffectState = ui.state.EffectState
