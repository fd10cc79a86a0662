/*
 * Parses an error response body into immutable fields. The numeric code always comes from the
 * top-level object, and the other fields come from a nested error object when one exists. Missing
 * string keys become empty strings and missing numbers become zero. The nested data object becomes
 * a ResponseData and the actions array becomes a list of Action2; each is null when its key is
 * absent.
 */
package api.response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiError {

    public final int code;
    public final long forbiddenCountdown;
    public final String title;
    public final String message;
    public final String details;
    public final String img;
    public final long blockUntil;
    public final ResponseData data;
    public final ArrayList actions;


    /**
     * Throws JSONException when the text is not a JSON object; HttpResult catches this.
     */
    public ApiError(String errorJson) throws JSONException {
        JSONObject json = new JSONObject(errorJson);

        // This is read before the swap below, so a nested error's own code key is ignored. For
        // example, {"code":403,"error":{"code":1,"title":"x"}} gives code 403 and title x.
        code=json.optInt("code");
        // When an error key holds an object, every field below comes from that nested object instead of
        // the top level.
        if (json.optJSONObject("error") != null) {
            json = json.optJSONObject("error");
        }
        this.forbiddenCountdown = json.optLong("monkey");
        this.title = json.optString("title");
        this.message = json.optString("message");
        this.details = json.optString("details");
        this.img = json.optString("img");
        this.blockUntil = json.optLong("block_until");

        JSONObject rawData = json.optJSONObject("data");
        if(rawData!=null){
            this.data=new ResponseData(rawData);
        } else {
            this.data=null;
        }


        // An empty array gives an empty list. Only a missing or non-array actions value gives
        // null.
        JSONArray actionArray = json.optJSONArray("actions");
        if (actionArray!=null) {

            this.actions=new ArrayList();

            for (int i=0; i < actionArray.length(); i++) {
                this.actions.add(new Action2(actionArray.optJSONObject(i)));
            }

        } else {
            this.actions=null;
        }

    }

    @Override
    public String toString() {
        return "Error{"+
                "code="+code+
                ", updateForbiddenCountdown="+forbiddenCountdown+
                ", errorTitle='"+title+'\''+
                ", errorMessage='"+message+'\''+
                ", errorDetails='"+details+'\''+
                ", errorImg='"+img+'\''+
                ", blockUntil="+blockUntil+
                ", data="+data+
                ", actions="+actions+
                '}';
    }

}
