package callbacks

/** Told when the account is deactivated (DeactivationHandler). */
interface DeactivationListener {
    fun onDeactivate()
}
