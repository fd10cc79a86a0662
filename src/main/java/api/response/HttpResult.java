/*
 * Wraps an HTTP status and its body, and parses any non-204 body as an ApiError. A 204 status gets
 * a placeholder JSON body and no error. A body that is not a JSON object leaves error null instead
 * of failing construction.
 */
package api.response;

import org.json.JSONException;

public final class HttpResult {
    public final int status;
    public final String response;
    public ApiError error;

    public HttpResult(int status, String response, long retryTime, long timeStamp) {
        if(status==204){
            this.status=status;
            this.response="{\"temp_response\":\"ok\"}";
        } else {
            this.status=status;
            this.response=response;
            try {
                error=new ApiError(response);
            }catch (JSONException e) {
                error=null;
            }
        }

    }


    @Override
    public String toString() {
        StringBuilder sb=new StringBuilder("HttpResult[");
        sb.append("status=");
        sb.append(status);
        sb.append(" response=\"");

        // Bodies longer than 1001 characters print as their first 1000 characters followed by
        // "....."; for example, a 1500-character body shows 1000 characters and then the dots.
        int maxlength=1000;

        if (response != null && response.length() > maxlength+1){
            sb.append(response.substring(0, maxlength));
            sb.append(".....");
        } else {
            sb.append(response);
        }
        sb.append("\"");
        sb.append("]");
        return sb.toString();
    }
}
