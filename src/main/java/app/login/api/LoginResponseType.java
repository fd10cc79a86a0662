/*
 * Gson type token that carries the LoginResponse type for deserializing the reply.
 */
package app.login.api;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model.LoginResponse;
import com.google.gson.reflect.TypeToken;

public class LoginResponseType extends TypeToken<LoginResponse> {
}
