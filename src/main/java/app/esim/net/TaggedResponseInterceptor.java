/*
 * OkHttp interceptor that proceeds with the request first. When the request's tag is a
 * ProgressTag, it rebuilds the response so its body is wrapped in a ProgressResponseBody carrying
 * that tag. Requests with no tag, or with a tag of another type, get their response back as
 * received.
 */
package app.esim.net;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TaggedResponseInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Responses of requests tagged with a ProgressTag get a body that reports reads to the tag.
        if (request.tag() instanceof ProgressTag) {
            ProgressTag progressTag = (ProgressTag) request.tag();
            Response.Builder responseBuilder;
            // The builder comes from newBuilder on the response, or from the
            // OkHttp3Instrumentation helper in the other branch; the body is replaced in the same
            // two ways.
            if (!((Object) response instanceof Response.Builder)) {
                responseBuilder = response.newBuilder();
            }
            else {
                responseBuilder = OkHttp3Instrumentation.newBuilder((Response.Builder) (Object) response);
            }
            ProgressResponseBody progressResponseBody = new ProgressResponseBody(
                    response.body(),
                    progressTag);
            if (!(responseBuilder instanceof Response.Builder)) {
                response = responseBuilder.body(progressResponseBody).build();
            }
            else {
                response = OkHttp3Instrumentation.body(responseBuilder, progressResponseBody).build();
            }
        }
        return response;
    }
}
