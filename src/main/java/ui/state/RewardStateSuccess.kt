package ui.state

/**
 * Posted by postSuccess; value is the result handed in (read as state by some observers).
 */
class RewardStateSuccess(val value: Any?) : UiEvent() {
    val state: Any? get() = value
}
