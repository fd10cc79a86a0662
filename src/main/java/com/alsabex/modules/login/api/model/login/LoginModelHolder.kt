/*
 * Declares an internal class whose private constructor lets no other code create an instance.
 */
package com.alsabex.modules.login.api.model.login

internal class LoginModelHolder private constructor()
