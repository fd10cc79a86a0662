/*
 * Sends an asynchronous GET to "/login" whose four required values travel as headers, and passes
 * the reply to a LoginCallback. The ResponseConverter given to the constructor supplies what each
 * call reads: the base URL or an indexed server list, default headers and cookies, and the OkHttp
 * client. Only the header map is ever filled; the query, form and cookie collections stay empty.
 * Because OkHttp permits no body for GET, no body is built. selectHeaderAccept picks the Accept
 * value, and the per-call headers win over the defaults.
 */
package app.login.api;

import ai.galtenor.feedbackagent.ui.Helpers;

import api.ApiException;

import okio.Buffer;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import request.AuthRequestCallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.esim.net.EsimApiParams;
import app.esim.net.LoginCallback;
import app.esim.net.ProgressRequestBody;
import app.esim.net.ResponseConverter;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

@SuppressWarnings("unused")
public class LoginApi {
	/**
	 * Read on every call for server selection, default headers and cookies, and the HTTP client
	 * used to send.
	 */
	public final ResponseConverter client;

	public LoginApi(final ResponseConverter client) {
		this.client = client;
	}

	/**
	 * Sends the login GET request asynchronously, passing the parameters as
	 * request headers.
	 *
	 * @param organization
	 *          value of the organization header (required)
	 * @param esimSDKID
	 *          value of the Esim-SDK-ID header (required)
	 * @param esimCarrierToken
	 *          value of the Esim-Carrier-Token header (required)
	 * @param UUID
	 *          value of the UUID header (required)
	 * @param downloadRequestCallback
	 *          tag of the request and receiver of the response
	 * @throws ApiException
	 *           If a required parameter is missing or the request body cannot
	 *           be serialized
	 */
	public void loginGet2(final String organization, final String esimSDKID, final String esimCarrierToken, final String UUID, final AuthRequestCallback downloadRequestCallback) throws ApiException {
		// Assigned in exactly one of the two build branches below.
		Request httpRequest;

		// path is appended to the base URL, and method decides whether a body may be built.
		final String path = "/login", method = "GET";

		// verify the required parameter 'organization' is set
		if (organization == null) {
			// Each null check runs before any request state exists, so a missing argument sends
			// nothing.
			throw new ApiException("Missing the required parameter 'organization' when calling loginGet(Async)");
		}

		// verify the required parameter 'esimSDKID' is set
		if (esimSDKID == null) {
			throw new ApiException("Missing the required parameter 'esimSDKID' when calling loginGet(Async)");
		}

		// verify the required parameter 'esimCarrierToken' is set
		if (esimCarrierToken == null) {
			throw new ApiException("Missing the required parameter 'esimCarrierToken' when calling loginGet(Async)");
		}

		// verify the required parameter 'UUID' is set
		if (UUID == null) {
			throw new ApiException("Missing the required parameter 'UUID' when calling loginGet(Async)");
		}

		// Nothing is added to these collections in this method, so the query, form and cookie
		// steps below find them empty.
		final List<Object> queryParams = new ArrayList<Object>();
		final List<Object> collectionQueryParams = new ArrayList<Object>();
		final Map<String, String> headerParams = new HashMap<String, String>();
		final Map<String, String> cookieParams = new HashMap<String, String>();
		final Map<String, Object> formParams = new HashMap<String, Object>();

		// With the single argument "application/json" the first pattern matches, so Accept always
		// gets this value.
		final String localVarAccept = LoginApi.selectHeaderAccept("application/json");

		headerParams.put("organization", ResponseConverter.convert(organization));
		headerParams.put("Esim-SDK-ID", ResponseConverter.convert(esimSDKID));
		headerParams.put("Esim-Carrier-Token", ResponseConverter.convert(esimCarrierToken));
		headerParams.put("UUID", ResponseConverter.convert(UUID));
		if (localVarAccept != null) {
			headerParams.put("Accept", localVarAccept);
		}

		new ArrayList<Object>(queryParams).addAll(collectionQueryParams);

		final StringBuilder localVarUrlBuilder = new StringBuilder();
		final String baseUrl;
		// With serverIndex set, the base URL comes from that entry of servers; otherwise basePath
		// is used. For example, with two servers an index of 2 or -1 throws
		// ArrayIndexOutOfBoundsException.
		if (client.serverIndex != null) {
			final int serverIndex2 = client.serverIndex;
			final List<EsimApiParams> servers2 = client.servers;
			if (serverIndex2 < 0 || client.serverIndex >= servers2.size()) {
				throw new ArrayIndexOutOfBoundsException(String.format("Invalid index %d when selecting the host settings. Must be less than %d", client.serverIndex, servers2.size()));
			}
			final EsimApiParams selectedServer2 = servers2.get(client.serverIndex);
			baseUrl = selectedServer2.basePath;

			// server variables are not supported; any entry fails
			final Iterator<? extends Map.Entry<?, ?>> variables = selectedServer2.params.entrySet().iterator();
			if (variables.hasNext()) {
				final Map.Entry<?, ?> variable = variables.next();
				Helpers.unexpectedValue(variable.getValue());
				throw null;
			}
		} else {
			baseUrl = client.basePath;
		}
		// No separator is inserted, so a base of "X" gives "X/login" and a base ending in "/"
		// gives a double slash.
		localVarUrlBuilder.append(baseUrl);
		localVarUrlBuilder.append(path);

		// query parameters are not supported; any entry fails
		if (!queryParams.isEmpty()) {
			final Iterator<Object> it = queryParams.iterator();
			if (it.hasNext()) {
				Helpers.unexpectedValue(it.next());
				throw null;
			}
		}

		if (!collectionQueryParams.isEmpty()) {
			localVarUrlBuilder.toString().contains("?");
			final Iterator<Object> it = collectionQueryParams.iterator();
			if (it.hasNext()) {
				Helpers.unexpectedValue(it.next());
				throw null;
			}
		}

		final String localVarUrl = localVarUrlBuilder.toString();

		// No Content-Type entry is ever put into headerParams, so this is null.
		final String contentType = headerParams.get("Content-Type");

		RequestBody body = null;

		// OkHttp's permitsRequestBody is false for GET, so this block is skipped and body stays
		// null. The form, multipart and empty-body branches only come into play for a method that
		// allows a body.
		if (HttpMethod.permitsRequestBody(method)) {
			if ("application/x-www-form-urlencoded".equals(contentType)) {
				final FormBody.Builder formBuilder = new FormBody.Builder();
				for (final Map.Entry<String, Object> param : formParams.entrySet()) {
					formBuilder.add(param.getKey(), ResponseConverter.convert(param.getValue()));
				}
				body = formBuilder.build();
			} else if ("multipart/form-data".equals(contentType)) {
				final MultipartBody.Builder mpBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
				for (final Map.Entry<String, Object> param : formParams.entrySet()) {
					// Each File part names both the field and the file, and its media type is
					// guessed from the file name, falling back to application/octet-stream.
					if (param.getValue() instanceof File) {
						final File file = (File) param.getValue();
						final Headers partHeaders = Headers.of("Content-Disposition", new StringBuilder("form-data; name=\"").append(param.getKey()).append("\"; filename=\"").append(file.getName()).append("\"").toString());
						String fileType = URLConnection.guessContentTypeFromName(file.getName());
						if (fileType == null) {
							fileType = "application/octet-stream";
						}
						mpBuilder.addPart(partHeaders, RequestBody.create(file, MediaType.parse(fileType)));
					} else if (param.getValue() instanceof List) {
						// Each File in a list becomes its own part under the same field name.
						final List<?> list = (List<?>) param.getValue();
						for (final Object item : list) {
							if (item instanceof File) {
								final File file = (File) item;
								final Headers partHeaders = Headers.of("Content-Disposition", new StringBuilder("form-data; name=\"").append(param.getKey()).append("\"; filename=\"").append(file.getName()).append("\"").toString());
								String fileType = URLConnection.guessContentTypeFromName(file.getName());
								if (fileType == null) {
									fileType = "application/octet-stream";
								}
								mpBuilder.addPart(partHeaders, RequestBody.create(file, MediaType.parse(fileType)));
							} else {
								ResponseConverter.addPartToMultipart(mpBuilder, param.getKey(), param.getValue());
							}
						}
					} else {
						ResponseConverter.addPartToMultipart(mpBuilder, param.getKey(), param.getValue());
					}
				}
				body = mpBuilder.build();
			} else {
				body = RequestBody.create("", contentType == null ? null : MediaType.parse(contentType));
			}

		}

		// Writing the body into a buffer surfaces serialization failures early, and any
		// IOException becomes an ApiException.
		if (body != null) {
			try {
				Buffer buffer = new Buffer();
				body.writeTo(buffer);
				buffer.readUtf8();
			} catch (final IOException exIO) {
				throw new ApiException(exIO);
			}

		}

		// rejects a malformed URL
		URI.create(localVarUrl);
		final Request.Builder localVarRequestBuilder = new Request.Builder();
		localVarRequestBuilder.url(localVarUrl);

		// header() replaces earlier values, and defaults are only added for names not already set,
		// so the Accept chosen here overrides a default Accept.
		for (final Map.Entry<String, String> param : headerParams.entrySet()) {
			localVarRequestBuilder.header(param.getKey(), ResponseConverter.convert(param.getValue()));
		}

		for (final Map.Entry<String, String> header : client.defaultHeaders.entrySet()) {
			if (!headerParams.containsKey(header.getKey())) {
				localVarRequestBuilder.header(header.getKey(), ResponseConverter.convert(header.getValue()));
			}
		}

		// Each cookie is added as its own "name=value" Cookie header. A default cookie is added
		// only when no per-call cookie has the same name.
		for (final Map.Entry<String, String> param : cookieParams.entrySet()) {
			localVarRequestBuilder.addHeader("Cookie", String.format("%s=%s", param.getKey(), param.getValue()));
		}

		for (final Map.Entry<String, String> param : client.defaultCookies.entrySet()) {
			if (!cookieParams.containsKey(param.getKey())) {
				localVarRequestBuilder.addHeader("Cookie", String.format("%s=%s", param.getKey(), param.getValue()));
			}
		}
		// The callback is the request's tag and, when there is a body, is also wrapped with it in
		// ProgressRequestBody.
		localVarRequestBuilder.tag(downloadRequestCallback);

		if (body != null) {
			final ProgressRequestBody progressRequestBody = new ProgressRequestBody(body, downloadRequestCallback);
			Request.Builder requestBuilder = localVarRequestBuilder.method(method, progressRequestBody);
			if (requestBuilder instanceof Request.Builder) {
				httpRequest = OkHttp3Instrumentation.build(requestBuilder);
			} else {
				httpRequest = requestBuilder.build();
			}
		} else {
			Request.Builder requestBuilder = localVarRequestBuilder.method(method, body);
			if (requestBuilder instanceof Request.Builder) {
				httpRequest = OkHttp3Instrumentation.build(requestBuilder);
			} else {
				httpRequest = requestBuilder.build();
			}
		}

		final OkHttpClient clientHttp = client.httpClient;

		Call call;

		if (clientHttp instanceof OkHttpClient) {
			call = OkHttp3Instrumentation.newCall(clientHttp, httpRequest);
		} else {
			call = clientHttp.newCall(httpRequest);
		}


		// The LoginResponse type token is handed to LoginCallback with the client and the caller's
		// callback. enqueue returns at once, and OkHttp delivers the reply on its dispatcher
		// thread.
		final Type returnType = new LoginResponseType().getType();
		call.enqueue(new LoginCallback(client, downloadRequestCallback, returnType));

	}

	private static String selectHeaderAccept(final String... accepts) {
		if (accepts.length == 0) {
			return null;
		}
		for (String accept : accepts) {
			if (accept == null) {
				continue;
			}
			// The match ignores case and accepts "application/json" or any type/subtype ending in
			// "+json", with optional ";" parameters. For example, "Application/JSON;
			// charset=utf-8" matches.
			if (accept.matches("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$")) {
				return accept;
			}
			if (accept.equals("*/*")) {
				return accept;
			}
			return "" + accept;
		}
		return null;
	}

}
