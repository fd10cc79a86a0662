/*
 * Static helpers shared by the response parsers to turn JSON fragments into API model objects.
 * parsePrice and parseBillHistory accept null and return null for it. parseExtraAddon expects a
 * non-null object, and its callers check for that first. Every date goes through
 * NotificationTypeResolver.parseDate with the same ISO-8601 UTC pattern with milliseconds.
 * Enum-like strings go through its addon, unit and payment type parsers.
 */
package account.parse;

import android.text.TextUtils;

import com.alsabex.api.model.account.AddonType;
import com.alsabex.api.model.account.BillHistoryModel;
import com.alsabex.api.model.account.BillType;
import com.alsabex.api.model.account.ExtraAddonModel;
import com.alsabex.api.model.account.PaymentType;
import com.alsabex.api.model.account.PriceModel;
import com.alsabex.api.model.account.UnitType;

import java.util.Date;

import org.json.JSONObject;

import app.network.request.NotificationTypeResolver;

public final class ModelParser {
    /**
     * The caller must pass a non-null object. The unit comes from "unit", and falls back to
     * "unit_type" only when "unit" is missing or empty.
     */
    public static ExtraAddonModel parseExtraAddon(JSONObject extra) {
        String id = extra.optString("id");
        double value = extra.optDouble("value");
        String unitType = extra.optString("unit");
        if (TextUtils.isEmpty(unitType)) {
            unitType = extra.optString("unit_type");
        }
        PriceModel priceModel = parsePrice(extra.optJSONObject("price"));
        String paymentStr = extra.optString("payment");
        String typeStr = extra.optString("type");
        String dateStr = extra.optString("date");
        boolean isRecurrent = extra.optBoolean("recurrent");
        Date date = NotificationTypeResolver.parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        AddonType addonType = NotificationTypeResolver.parseAddonType(typeStr);
        UnitType addonUnit = NotificationTypeResolver.parseUnitType(unitType);
        PaymentType paymentType = NotificationTypeResolver.parsePaymentType(paymentStr);
        return new ExtraAddonModel(id, addonType, value, addonUnit, priceModel, date, paymentType, isRecurrent);
    }

    public static PriceModel parsePrice(JSONObject price) {
        PriceModel priceModel = null;
        if (price != null) {
            String prefix = price.optString("prefix");
            String postfix = price.optString("postfix");
            // optDouble yields NaN for a missing value or discount. A missing prefix or postfix
            // becomes an empty string.
            double value = price.optDouble("value");
            double discount = price.optDouble("discount");
            priceModel = new PriceModel(prefix, value, postfix, discount);
        }
        return priceModel;
    }

    // Accepts the flag either as 1/0 or as a boolean
    public static boolean readFlag(String property, JSONObject json) {
        // Examples: {"x":1} gives opt 1, so true. {"x":0} gives false. {"x":true} fails the int
        // read and returns the default -1, so optBoolean gives true. A missing key also gives -1,
        // then optBoolean gives false. A literal -1 falls through to optBoolean, which reads it as
        // false.
        int opt = json.optInt(property, -1);
        boolean flag = opt == 1;
        if (opt == -1) {
            flag = json.optBoolean(property, false);
        }
        return flag;
    }

    public static BillHistoryModel parseBillHistory(JSONObject billObj) {
        BillHistoryModel billModel = null;
        if (billObj != null) {
            PriceModel price = parsePrice(billObj.optJSONObject("price"));
            PriceModel paid = parsePrice(billObj.optJSONObject("paid"));
            String date = billObj.optString("date");
            String id = billObj.optString("id");
            boolean view = billObj.optBoolean("view");
            String billType = billObj.optString("type");
            // Type matching ignores case. "sales" maps to sales, and "pending" or "Pending
            // Invoice" map to pending. "regular", "Regular Invoice" and any other text stay
            // regular.
            BillType type = BillType.regular;
            if (billType != null && !billType.equalsIgnoreCase("regular") && !billType.equalsIgnoreCase("Regular Invoice")) {
                if (billType.equalsIgnoreCase("sales")) {
                    type = BillType.sales;
                } else if (billType.equalsIgnoreCase("Pending Invoice") || billType.equalsIgnoreCase("pending")) {
                    type = BillType.pending;
                }
            }
            String label = billObj.optString("label");
            boolean showPrice = billObj.optBoolean("show_price");
            billObj.optBoolean("paid");
            // When "date" is missing or empty, the bill date comes from "paid_date" instead.
            if (TextUtils.isEmpty(date)) {
                date = billObj.optString("paid_date");
            }
            billObj.optBoolean("upcoming");
            Date billDate = NotificationTypeResolver.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            PriceModel correctedPrice = parsePrice(billObj.optJSONObject("correctedPrice"));
            PriceModel adjustedFrom = parsePrice(billObj.optJSONObject("adjustedFrom"));
            PriceModel adjustedTo = parsePrice(billObj.optJSONObject("adjustedTo"));
            PriceModel payNow = parsePrice(billObj.optJSONObject("payNow"));
            // The billing period bounds come from bill_start_utc and bill_end_utc, parsed with the
            // same pattern as the bill date.
            billModel = new BillHistoryModel(price, billDate, id,
                    paid, view, type, label, correctedPrice, adjustedFrom, adjustedTo,
                    showPrice, payNow, NotificationTypeResolver.parseDate(billObj.optString("bill_start_utc"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    NotificationTypeResolver.parseDate(billObj.optString("bill_end_utc"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        }
        return billModel;
    }
}
