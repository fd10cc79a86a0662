/*
 * OkHttp callback that turns a login call's outcome into an AuthResult. Transport failures and
 * conversion failures reach the AuthRequestCallback's onError as an ApiException. A converted
 * response goes to the callback's sink: status 0 with the token when the token is non-empty,
 * otherwise status 1 with the response's code and a message.
 */
package app.esim.net;

import api.ApiException;
import auth.AuthResult;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model.LoginResponse;
import request.AuthRequestCallback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback that converts a login response and reports it as an AuthResult.
 */
public final class LoginCallback implements Callback {
    public final ResponseConverter converter;
    public final AuthRequestCallback callback;
    public final Type responseType;

    public LoginCallback(ResponseConverter converter, AuthRequestCallback callback, Type responseType) {
        this.converter = converter;
        this.callback = callback;
        this.responseType = responseType;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        callback.onError((new ApiException(e)));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object result;
        try {
            result = ResponseConverter.convert(response, responseType);
        } catch (ApiException e) {
            response.code();
            response.headers().toMultimap();
            callback.onError(e);
            return;
        } catch (Exception e) {
            ApiException apiException = new ApiException(e);
            response.code();
            response.headers().toMultimap();
            callback.onError(apiException);
            return;
        }

        response.code();
        response.headers().toMultimap();

        // The cast expects responseType to describe LoginResponse; any other type throws
        // ClassCastException here, outside the try.
        LoginResponse loginResponse = (LoginResponse) result;

        AuthResult loginResult;

        if (loginResponse.token() != null && !loginResponse.token().isEmpty()) {
            loginResult = new AuthResult();
            loginResult.status = 0;
            loginResult.token = loginResponse.token();
        }
        else {
            // For example, a response with no token and the message "Bad password" gives status 1
            // with that message; if the message is also missing, " (empty token)" is added to the
            // default text.
            String message = "Authentication could not be completed";
            if (loginResponse.message() != null && !loginResponse.message().isEmpty()) {
                message = loginResponse.message();
            }
            else {
                message += " (" + "empty token" + ")";
            }
            loginResult = new AuthResult();
            loginResult.status = 1;
            loginResult.errorCode = loginResponse.code();
            loginResult.errorMessage = message;
        }
        callback.sink.accept(loginResult);
    }
}
