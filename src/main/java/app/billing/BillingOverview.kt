/*
 * Top-level Gson model of the billing data. It groups each section (banner, outstanding, current,
 * pending, upcoming and past bills, payment method, charges, adjustment, suspension, usage logs
 * and services status) as its own object. Every field is nullable, so callers must handle any
 * section being absent.
 */
package app.billing

import com.google.gson.annotations.SerializedName

/**
 * Only usageLogs and auServicesStatus have default values, so Kotlin callers may leave just those
 * two out. Here code is a String, while the other responses in this package use Int.
 */
data class BillingOverview(
    @SerializedName("code") val code: String?,
    @SerializedName("error") val error: Error?,
    @SerializedName("banner") val banner: Banner?,
    @SerializedName("creditcap_bill") val creditcapBill: CreditCapBill?,
    @SerializedName("email") val email: Email?,
    @SerializedName("outstanding_bill") val outstandingBill: OutstandingBill?,
    @SerializedName("past_bills") val pastBills: PastBills?,
    @SerializedName("payment_method") val paymentMethod: PaymentMethod?,
    @SerializedName("instant_charges") val instantCharges: InstantCharges?,
    @SerializedName("adjustment") val adjustment: Adjustment?,
    @SerializedName("upcoming_bill") val upcomingBill: UpcomingBill?,
    @SerializedName("suspension") val suspension: Suspension?,
    @SerializedName("current_bill") val currentBill: CurrentBill?,
    @SerializedName("pending_bill") val pendingBill: PendingBill?,
    @SerializedName("first_bill_infographic") val firstBillInfographic: FirstBillInfo?,
    @SerializedName("usage_logs") val usageLogs: UsageLogs? = null,
    @SerializedName("au_services_status") val auServicesStatus: AUServicesStatus? = null,

)
