// Stand-in for the eSIM SDK's log-in API client (the SDK is not served): where LoginApi sends the log-in
// (basePath, or the entry of servers that serverIndex names), the headers and cookies every call carries,
// the HTTP client and its client-certificate key managers, and the conversion of parameters and answers (JSON through Gson).
package app.esim.net;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManager;

import com.google.gson.Gson;

import api.ApiException;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseConverter {
    private static final Gson GSON = new Gson();

    public String basePath;
    public Integer serverIndex;
    public final List<EsimApiParams> servers = new ArrayList<>();
    public final Map<String, String> defaultHeaders = new HashMap<>();
    public final Map<String, String> defaultCookies = new HashMap<>();
    public OkHttpClient httpClient = new OkHttpClient();
    public KeyManager[] keyManagers;

    /** A parameter as header or form text: "" for null, a collection comma-joined. */
    public static String convert(Object param) {
        if (param == null) {
            return "";
        }
        if (param instanceof Collection) {
            StringBuilder joined = new StringBuilder();
            for (Object item : (Collection<?>) param) {
                if (joined.length() > 0) {
                    joined.append(',');
                }
                joined.append(item);
            }
            return joined.toString();
        }
        return param.toString();
    }

    /** A form part: text as text/plain, anything else as JSON. */
    public static void addPartToMultipart(MultipartBody.Builder builder, String key, Object value) {
        Headers headers = Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"");
        if (value instanceof String) {
            builder.addPart(headers, RequestBody.create((String) value, MediaType.parse("text/plain")));
        } else {
            builder.addPart(headers, RequestBody.create(GSON.toJson(value), MediaType.parse("application/json")));
        }
    }

    /** The answer's body as [type]; an unsuccessful answer throws with its status and body, an empty one is null. */
    public static Object convert(Response response, Type type) throws ApiException {
        ResponseBody body = response.body();
        String text;
        try {
            text = body == null ? null : body.string();
        } catch (IOException e) {
            throw new ApiException(e);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response.message(), null, response.code(), response.headers().toMultimap(), text);
        }
        if (text == null || text.isEmpty()) {
            return null;
        }
        return GSON.fromJson(text, type);
    }
}
