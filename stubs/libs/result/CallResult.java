// Stand-in for the eSIM SDK's call result (the SDK is not served): a success has no error code; an error
// result carries the code and message.
package result;

public class CallResult {
    public String errorCode;
    public String errorMessage;

    public static CallResult error(String errorCode, String errorMessage) {
        CallResult result = new CallResult();
        result.errorCode = errorCode == null ? "" : errorCode;
        result.errorMessage = errorMessage;
        return result;
    }
}
