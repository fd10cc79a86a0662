package com.alsabex.selfcare.repo.network.profile

import com.alsabex.modules.login.api.model.login.Token

internal class StoreLoginToken(private val repository: ProfileRepository) : (Token) -> Token {
    override fun invoke(token: Token): Token = token.also { result ->
        with(repository.loginPreferences) {
            // invalidate runs first, so the new token and first-login flag written after it are not
            // cleared.
            invalidate()
            setSessionKey(result.accessToken.toString())
            setFirstRegister(result.isFirstLogin)
        }
    }
}
