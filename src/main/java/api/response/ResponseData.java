/*
 * Copies three values out of a data object: two strings that default to empty and a flag that
 * defaults to false when its key is missing.
 */
package api.response;

import org.json.JSONObject;

public final class ResponseData {

    public final String inputType;
    public final String tempNumber;
    public final boolean active;

    public ResponseData(JSONObject data) {
        this.inputType = data.optString("inputType");
        this.tempNumber = data.optString("tempNumber");
        this.active = data.optBoolean("active");
    }

    @Override
    public String toString() {
        return "Data{" +
                "inputType='" + inputType + '\'' +
                ", tempNumber='" + tempNumber + '\'' +
                ", active=" + active +
                '}';
    }

}
