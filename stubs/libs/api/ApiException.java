// Stand-in for the eSIM SDK's API exception (the SDK is not served): a call that failed, with the HTTP
// status, headers and body of the answer when there was one.
package api;

import java.util.List;
import java.util.Map;

public class ApiException extends Exception {
    public final int code;
    public final Map<String, List<String>> responseHeaders;
    public final String responseBody;

    public ApiException(String message) {
        this(message, null, 0, null, null);
    }

    public ApiException(Throwable cause) {
        this(cause.getMessage(), cause, 0, null, null);
    }

    public ApiException(String message, Throwable cause, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message, cause);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }
}
