package ui.state

/**
 * A one-off effect for the screen to act on.
 */
class EffectState(val effect: Any) : LoadState()
