/*
 * Logs the login request and then returns the token source from doAuthenticateV5. Because the
 * function returns an ObservableSource, it fits a flatMap step, and the log line is written when
 * invoke runs, before anything subscribes.
 */
package com.alsabex.selfcare.repo.network.profile

import com.alsabex.modules.login.api.model.login.LoginRequest
import com.alsabex.modules.login.api.model.login.Token
import logging.Logger2
import io.reactivex.ObservableSource

internal class LogAndAuthenticate(private val repository: ProfileRepository) :
    (LoginRequest) -> ObservableSource<Token> {
    override fun invoke(request: LoginRequest): ObservableSource<Token> {
        Logger2.logger.log("Login -> $request")
        return repository.userService.doAuthenticateV5(request)
    }
}
