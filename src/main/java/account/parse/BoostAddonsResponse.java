/*
 * Parses a JSON array of boost add-on offers into BoostAddonModel objects, one result entry per
 * array slot. Each offer's text fields for type, unit and payment are mapped to enums through
 * NotificationTypeResolver. Its price goes through ModelParser.parsePrice. Flags that may come as
 * 1/0 or true/false go through ModelParser.readFlag. Nested free-item ids and combo parts are
 * collected into their own lists before the model is built.
 */
package account.parse;

import com.alsabex.api.model.account.AddonType;
import com.alsabex.api.model.account.AppType;
import com.alsabex.api.model.account.BoostAddonComboModel;
import com.alsabex.api.model.account.BoostAddonModel;
import com.alsabex.api.model.account.PaymentType;
import com.alsabex.api.model.account.PriceModel;
import com.alsabex.api.model.account.UnitType;

import java.util.ArrayList;
import java.util.Date;

import app.network.request.NotificationTypeResolver;

import response.BaseResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BoostAddonsResponse extends BaseResponse {
    /**
     * Raw list of BoostAddonModel that may hold null entries. It is empty when the input array is
     * null.
     */
    public final ArrayList addons;

    public BoostAddonsResponse(JSONArray array) {
        ArrayList arrayList = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject addonObj = array.optJSONObject(i);
                BoostAddonModel addon;
                if (addonObj != null) {
                    String id = addonObj.optString("id");
                    // optDouble yields NaN and optInt yields 0 when the key is missing or not
                    // numeric.
                    double value = addonObj.optDouble("value");
                    String unit = addonObj.optString("unit");
                    PriceModel priceModel = ModelParser.parsePrice(addonObj.optJSONObject("price"));
                    String payment = addonObj.optString("payment");
                    String type = addonObj.optString("type");
                    String dateStr = addonObj.optString("date");
                    int orderId = addonObj.optInt("order_id");
                    boolean recurrent = addonObj.optBoolean("recurrent");
                    String app = addonObj.optString("app");
                    boolean auto = addonObj.optBoolean("auto");
                    // isNull is true both for a missing key and for JSON null. Either way the
                    // field becomes Java null instead of the text "null" or an empty string.
                    String imageUrl = addonObj.isNull("boost_image_url") ? null : addonObj.optString("boost_image_url", null);
                    String shortDescription = addonObj.isNull("description_short") ? null : addonObj.optString("description_short", null);
                    Date date = NotificationTypeResolver.parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    AddonType addonType = NotificationTypeResolver.parseAddonType(type);
                    UnitType unitType = NotificationTypeResolver.parseUnitType(unit);
                    PaymentType paymentType = NotificationTypeResolver.parsePaymentType(payment);
                    AppType appType = AppType.gentwo;
                    if (app != null) {
                        app.equalsIgnoreCase("gentwo");
                    }
                    // Holds the "id" of each object in free.list, in array order. It is empty when
                    // "free" or its list is missing.
                    ArrayList<String> freeIds = new ArrayList<>();
                    JSONObject freeObj = addonObj.optJSONObject("free");
                    if (freeObj != null) {
                        JSONArray freeArray = freeObj.optJSONArray("list");
                        if (freeArray != null) {
                            for (int j = 0; j < freeArray.length(); j++) {
                                freeIds.add(freeArray.optJSONObject(j).optString("id"));
                            }
                        }
                    }
                    // Each combo object becomes an add-on type, value and unit triple. Non-object
                    // slots are skipped, and a missing combo array gives an empty list.
                    ArrayList<BoostAddonComboModel> comboList = new ArrayList<>();
                    JSONArray comboArray = addonObj.optJSONArray("combo");
                    if (comboArray != null) {
                        for (int j = 0; j < comboArray.length(); j++) {
                            JSONObject comboObj = comboArray.optJSONObject(j);
                            if (comboObj != null) {
                                comboList.add(new BoostAddonComboModel(NotificationTypeResolver.parseAddonType(comboObj.optString("type")), comboObj.optDouble("value"), NotificationTypeResolver.parseUnitType(comboObj.optString("unit"))));
                            }
                        }
                    }
                    // readFlag lets these three keys arrive as 1/0 or as booleans. A missing key
                    // reads as false.
                    boolean unlimited = ModelParser.readFlag("unlimited", addonObj);
                    boolean disabled = ModelParser.readFlag("disabled", addonObj);
                    String subTitle = addonObj.isNull("subtitle") ? null : addonObj.optString("subtitle", null);
                    String title = addonObj.isNull("title") ? null : addonObj.optString("title", null);
                    boolean chargedUpfront = ModelParser.readFlag("charged_upfront", addonObj);
                    addon = new BoostAddonModel(id, addonType, value, unitType, priceModel, date, paymentType, orderId, recurrent, appType, auto, freeIds, imageUrl, shortDescription, title, subTitle, unlimited, disabled, chargedUpfront, comboList);
                } else {
                    addon = null;
                }
                // Null is added for non-object slots too, so result index i always matches input
                // index i.
                arrayList.add(addon);
            }
        }
        this.addons = arrayList;
    }

    @Override
    public final String toString() {
        return "";
    }
}
