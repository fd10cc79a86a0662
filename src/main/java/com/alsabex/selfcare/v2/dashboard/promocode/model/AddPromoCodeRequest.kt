/*
 * Request body carrying a promo code plus addon, bundle and plan fields. Gson serializes it under
 * the snake_case names, and it can be passed between Android components as a Parcelable.
 */
package com.alsabex.selfcare.v2.dashboard.promocode.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddPromoCodeRequest(

        @SerializedName("promocode")
        private val promo: String,

        @SerializedName("addons")
        private val addons: List<String> = listOf(),

        @SerializedName("product_bundles")
        private val bundles: List<String> = listOf(),

        @SerializedName("plan_name")
        private val planName: String? = "") : Parcelable
{
    companion object CREATOR : Parcelable.Creator<AddPromoCodeRequest> {

        override fun createFromParcel(parcel: Parcel): AddPromoCodeRequest {
            // Reads the fields in the order writeToParcel writes them. The !! calls throw if the
            // parcel holds null in the promo or either list slot, while planName may come back
            // null.
            return AddPromoCodeRequest(parcel.readString()!!, parcel.createStringArrayList()!!, parcel.createStringArrayList()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<AddPromoCodeRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order must match createFromParcel: promo, addons, bundles, planName. Changing one
    // side alone misreads every later field.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(promo)
        out.writeStringList(addons)
        out.writeStringList(bundles)
        out.writeString(planName)
    }

    override fun toString(): String {
        return "AddPromoCodeRequest(promo=$promo, addons=$addons, bundles=$bundles, planName=$planName)"
    }
}
