/*
 * Turns one billing JSON response into a single BillingSummary. The constructor reads each
 * top-level section independently: credit cap, waivers, overpayment, instant charges, one-time
 * charges, refunds, the pending bill with past bills, and bills info. A section that is absent
 * becomes null instead of failing. Money values go through ModelParser.parsePrice, which returns
 * null for a missing object. Date strings are parsed with one ISO-8601 UTC pattern with
 * milliseconds through NotificationTypeResolver.parseDate. The parsed sections are then passed
 * together to the BillingSummary constructor.
 */
package account.parse;

import com.alsabex.api.model.account.BillHistoryModel;
import com.alsabex.api.model.account.ExtraAddonModel;
import com.alsabex.api.model.account.PriceModel;

import java.util.ArrayList;
import java.util.Date;

import app.credit.AddonBundle;
import app.credit.BillEntry;
import app.credit.BillSection;
import app.credit.BillingSummary;
import app.credit.CreditCapModel;
import app.credit.CycleInfo;
import app.credit.PlanSummary;
import app.credit.PriceInfo;
import app.network.request.NotificationTypeResolver;

import response.BaseResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillsInfoResponse extends BaseResponse {

    /**
     * Set once, at the end of the constructor. Any section inside it may be null, but the bill
     * history list always exists.
     */
    public final BillingSummary summary;

    public BillsInfoResponse(JSONObject responseObj) {

        // These locals are filled by the section blocks below. Each one gets a value on every path
        // before the final BillingSummary call, except paidDate, which is only used inside the
        // instant-charges loop.
        PlanSummary refunds;
        BillSection oneTimeChargesSummary;
        BillSection instantChargesSummary;
        CycleInfo cycleInfo;
        Date paidDate;
        ArrayList<BillHistoryModel> billHistory;
        // If creditCap is missing, creditCap stays null. If it is present but its inner amounts
        // are missing, those amounts become null and paymentRequired becomes false.
        JSONObject creditCapObj = responseObj.optJSONObject("creditCap");
        CreditCapModel creditCap = null;
        if (creditCapObj != null) {
            boolean paymentRequired = creditCapObj.optBoolean("paymentRequired");
            PriceModel outstandingAmount = ModelParser.parsePrice(creditCapObj.optJSONObject("outstandingAmount"));
            PriceModel paymentAmount = ModelParser.parsePrice(creditCapObj.optJSONObject("paymentAmount"));
            PriceModel paidAmount = ModelParser.parsePrice(creditCapObj.optJSONObject("paidAmount"));
            creditCap = new CreditCapModel(paymentRequired, outstandingAmount, paymentAmount, paidAmount);
        }
        JSONObject waivers = responseObj.optJSONObject("waivers");
        // Only the waivers "paid" object is read. The result stays null when waivers or its "paid"
        // object is missing.
        PriceModel waiversPaid = null;
        if (waivers != null) {
            JSONObject paid = waivers.optJSONObject("paid");
            if (paid != null) {
                waiversPaid = ModelParser.parsePrice(paid);
            }
        }

        // optJSONObject returns null for a missing or non-object value, and parsePrice passes that
        // null through, so overpayment may be null.
        PriceModel overpayment = ModelParser.parsePrice(responseObj.optJSONObject("overpayment"));

        // Each instant-charge entry takes its amount from "paid". Array slots that are not objects
        // are skipped. A missing "list" gives an empty list, not null.
        JSONObject instantCharges = responseObj.optJSONObject("instant_charges");
        if (instantCharges != null) {
            PriceModel instantPaid = ModelParser.parsePrice(instantCharges.optJSONObject("paid"));
            String instantLabel = instantCharges.optString("label");
            ArrayList<BillEntry> instantList = new ArrayList<>();
            JSONArray instantArray = instantCharges.optJSONArray("list");
            if (instantArray != null) {
                for (int i = 0; i < instantArray.length(); i++) {
                    JSONObject obj = instantArray.optJSONObject(i);
                    if (obj != null) {
                        String id = obj.optString("id");
                        String label = obj.optString("label");
                        String utcDate = obj.optString("date");
                        PriceModel entryPaid = ModelParser.parsePrice(obj.optJSONObject("paid"));
                        // paidDate is shared across loop passes, but it is overwritten before each
                        // BillEntry is built, so entries never get an earlier entry's date.
                        paidDate = NotificationTypeResolver.parseDate(utcDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        instantList.add(new BillEntry(id, label, entryPaid, paidDate));
                    }
                }
            }
            instantChargesSummary = new BillSection(instantPaid, instantLabel, instantList);
        } else {
            instantChargesSummary = null;
        }

        // Built the same way as instant charges, except each entry's amount comes from "price"
        // instead of "paid". The section total still comes from "paid".
        JSONObject oneTimeCharges = responseObj.optJSONObject("one_time_charges");
        if (oneTimeCharges != null) {
            PriceModel oneTimePaid = ModelParser.parsePrice(oneTimeCharges.optJSONObject("paid"));
            String oneTimeLabel = oneTimeCharges.optString("label");
            ArrayList<BillEntry> oneTimeList = new ArrayList<>();
            {
                JSONArray oneTimeArray = oneTimeCharges.optJSONArray("list");
                if (oneTimeArray != null) {
                    for (int i = 0; i < oneTimeArray.length(); i++) {
                        JSONObject obj = oneTimeArray.optJSONObject(i);
                        if (obj != null) {
                            String id = obj.optString("id");
                            String label = obj.optString("label");
                            String utcDate = obj.optString("date");
                            PriceModel price2 = ModelParser.parsePrice(obj.optJSONObject("price"));
                            Date entryDate = NotificationTypeResolver.parseDate(utcDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            oneTimeList.add(new BillEntry(id, label, price2, entryDate));
                        }
                    }
                }
            }

            oneTimeChargesSummary = new BillSection(oneTimePaid, oneTimeLabel, oneTimeList);
        } else {
            oneTimeChargesSummary = null;
        }
        // Refunds carry only a total and a label; no per-entry list is parsed.
        JSONObject refundsObj = responseObj.optJSONObject("refunds");
        if (refundsObj != null) {
            PriceModel refundsPaid = ModelParser.parsePrice(refundsObj.optJSONObject("paid"));
            String refundsLabel = refundsObj.optString("label");
            refunds = new PlanSummary(refundsPaid, refundsLabel);
        } else {
            refunds = null;
        }
        // Always created, so consumers get an empty list instead of null when neither pending nor
        // bills is present.
        billHistory = new ArrayList<>();

        // The pending bill is added first, so it comes before all entries from "bills".
        // parseBillHistory returns null for a missing object, and that case is skipped.
        BillHistoryModel pending = ModelParser.parseBillHistory(responseObj.optJSONObject("pending"));
        if (pending != null) {
            billHistory.add(pending);
        }
        // Bills keep their array order. Non-object slots and null parse results are left out, so
        // list positions may not match array indices.
        JSONArray billsArray = responseObj.optJSONArray("bills");
        if (billsArray != null) {
            for (int i = 0; i < billsArray.length(); i++) {
                JSONObject billObj = billsArray.optJSONObject(i);
                if (billObj != null) {
                    BillHistoryModel billHistModel = ModelParser.parseBillHistory(billObj);
                    if (billHistModel != null) {
                        billHistory.add(billHistModel);
                    }
                }
            }
        }
        JSONObject infoObj = responseObj.optJSONObject("bills_info");
        if (infoObj != null) {
            // Both cycle dates stay null when current_billing_cycle is absent.
            Date cycleStartDate = null;
            Date cycleEndDate = null;
            JSONObject cycleObj = infoObj.optJSONObject("current_billing_cycle");
            if (cycleObj != null) {
                cycleStartDate = NotificationTypeResolver.parseDate(cycleObj.optString("start_date"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                cycleEndDate = NotificationTypeResolver.parseDate(cycleObj.optString("end_date"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            }
            JSONObject basicBillObj = infoObj.optJSONObject("current_basic_bill");
            PriceModel basicPrice = null;
            if (basicBillObj != null) {
                basicPrice = ModelParser.parsePrice(basicBillObj.optJSONObject("price"));
            }
            PriceInfo priceInfo = new PriceInfo(basicPrice);
            Date activatedDate = NotificationTypeResolver.parseDate(infoObj.optString("activated_date"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // optInt yields 0 when bill_processing_duration is missing or not numeric.
            int processingDuration = infoObj.optInt("bill_processing_duration");
            Date currentDate = NotificationTypeResolver.parseDate(infoObj.optString("current_date"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // optBoolean yields false when first_bill is missing.
            boolean isFirstBill = infoObj.optBoolean("first_bill");
            String infoLabel = infoObj.optString("bills_info_description");
            String disclaimer = infoObj.optString("disclaimer_text");
            AddonBundle addonBundle = null;
            // calls, data and sms are each optional on their own. The bundle is still built from
            // three nulls when current_extra is present but empty.
            JSONObject bundleObj = infoObj.optJSONObject("current_extra");
            if (bundleObj != null) {
                ExtraAddonModel callsExtra = null;
                JSONObject callsObj = bundleObj.optJSONObject("calls");
                if (callsObj != null) {
                    callsExtra = ModelParser.parseExtraAddon(callsObj);
                }
                ExtraAddonModel extraData = null;
                JSONObject extraDataObj = bundleObj.optJSONObject("data");
                if (extraDataObj != null) {
                    extraData = ModelParser.parseExtraAddon(extraDataObj);
                }
                ExtraAddonModel smsExtra = null;
                JSONObject smsObj = bundleObj.optJSONObject("sms");
                if (smsObj != null) {
                    smsExtra = ModelParser.parseExtraAddon(smsObj);
                }
                addonBundle = new AddonBundle(callsExtra, extraData, smsExtra);
            }
            cycleInfo = new CycleInfo();
        } else {
            cycleInfo = null;
        }
        // Sections absent from the response are passed as null here. billHistory is the one
        // argument that is never null.
        this.summary = new BillingSummary(
                overpayment,
                instantChargesSummary,
                billHistory,
                refunds,
                creditCap,
                cycleInfo,
                oneTimeChargesSummary,
                waiversPaid
        );
    }

    @Override
    public final String toString() {
        return "";
    }
}
