package com.alsabex.selfcare.event

/**
 * Told when the server says the user's session is no longer valid (403, invalid user); the application
 * implements it.
 */
interface UserInvalidListener {
    fun checkUserSession()
}
