package registration

/**
 * Whether this run follows the user's first registration: MainActivity sets it from the stored
 * `first_register` flag on create and again after the onboarding tutorial.
 */
object RegistrationState {
    private var firstRegister = false

    fun setFirstRegister(value: Boolean) {
        firstRegister = value
    }
}
