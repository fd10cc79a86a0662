/*
 * Reads a response status and a popup description from result.popup. The popup is filled as far as
 * the nested button, action, data and deeplink chain goes. popup is null when the response has no
 * "result" object.
 */
package account.parse;

import com.alsabex.api.model.account.PopupModel;

import response.BaseResponse;

import org.json.JSONObject;

public final class PopupResponse extends BaseResponse {

    public final PopupModel popup;
    public final int status;

    public PopupResponse(JSONObject response) {
        // optInt yields 0 when "status" is missing.
        this.status = response.optInt("status");
        JSONObject object = response.optJSONObject("result");
        PopupModel popupModel = null;
        if (object != null) {
            object = object.optJSONObject("popup");
            if (object == null) {
                // When a result exists but has no popup, an all-null model is built instead of
                // leaving popup null.
                popupModel = new PopupModel(null, null, null, null, null);
            } else {
                String title = object.optString("title");
                String message = object.optString("message");
                String iconUrl = object.optString("iconUrl");
                JSONObject button = object.optJSONObject("button");
                // Without a button, only the title and message are carried.
                if (button == null) {
                    popupModel = new PopupModel(title, message, null, null, null);
                } else {
                    String btnTitle = button.optString("title");
                    JSONObject action = button.optJSONObject("action");
                    if (action == null) {
                        popupModel = new PopupModel(title, message, btnTitle, null, null);
                    } else {
                        // A full model, including the deep link and icon URL, is built only when
                        // the action carries a data.deeplink object.
                        JSONObject data = action.optJSONObject("data");
                        if (data != null) {
                            JSONObject deepLinkObj = data.optJSONObject("deeplink");
                            if (deepLinkObj != null) {
                                String link = deepLinkObj.optString("link");
                                popupModel = new PopupModel(title, message, btnTitle, link, iconUrl);
                            }
                        }
                    }
                }
            }
        }
        this.popup = popupModel;
    }
}
