package task

/** A confirmation's Cancel ([kind] 2 turning auto-boost on, 1 turning it off): the dialog closes, nothing changes. */
class Action2(val kind: Int) : Runnable {
    override fun run() {}
}
