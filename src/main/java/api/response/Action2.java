/*
 * Holds one action's type, text and link, built either from three strings or from a JSON object.
 * The JSON constructor uses optString, so a missing key gives an empty string rather than an
 * exception.
 */
package api.response;

import org.json.JSONObject;

public final class Action2 {
    public final String type;
    public final String text;
    public final String link;

    public Action2(String type, String text, String link) {
        this.type = type;
        this.text = text;
        this.link = link;
    }

    public Action2(JSONObject action) {
        this.type = action.optString("type");
        this.text = action.optString("text");
        this.link = action.optString("link");
    }

    @Override
    public String toString() {
        return "Actions{" +
                "type='" + type + '\'' +
                ", text='" + text + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

}
