/*
 * Maps a LoginActions result to its actions list, cast to a list of Token, for use as a stream
 * mapping step.
 */
package com.alsabex.selfcare.v2.login

import com.alsabex.modules.login.api.model.login.Token
import app.auth.model.LoginActions

internal class LoginFlowViewModelDoLoginAction1: Function1<LoginActions, List<Token>> {
    override fun invoke(loginActions: LoginActions): kotlin.collections.List<com.alsabex.modules.login.api.model.login.Token> {
        // The cast is unchecked, so a wrong element type fails only later, when an element is read
        // as a Token.
        @Suppress("UNCHECKED_CAST")
        return (loginActions.actions as List<Token>)
    }
}
