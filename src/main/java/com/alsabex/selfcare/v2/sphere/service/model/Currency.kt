/*
 * Holds a money amount with its code, symbol and optional text and description. Gson fills it from
 * several JSON key names, and Parcelable lets it pass between Android components. Display
 * formatting goes to CurrencyFormatter or ConfigRepository depending on the code. Equality and
 * hashing cover all five fields, and the parcel write and read must keep the same field order.
 */
package com.alsabex.selfcare.v2.sphere.service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import formatter.ConfigRepository
import formatter.CurrencyFormatter
import java.math.BigDecimal

class Currency(
    @SerializedName(value = "type", alternate = ["code", "postfix"])
    val isoCode: String,
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName(value = "display_code", alternate = ["prefix"])
    val symbol: String,
    @SerializedName(value = "text")
    private val text: String? = null,
    @SerializedName(value = "description")
    private val description: String? = null
) : Parcelable {

    /**
     * For "JPY" the yen sign follows formatValue's output, so a formatted "500" becomes "500円".
     * Every other code is formatted by ConfigRepository.
     */
    fun format() =
        if (isoCode == "JPY") "${formatValue()}円" else ConfigRepository().format(this)

    fun formatValue() = CurrencyFormatter().format(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency) return false

        if (isoCode != other.isoCode) return false
        // BigDecimal equality also compares scale, so 1.0 and 1.00 make two Currency objects
        // unequal. hashCode stays consistent with this.
        if (value != other.value) return false
        if (symbol != other.symbol) return false
        if (text != other.text) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isoCode.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Currency(isoCode=$isoCode, value=$value, symbol=$symbol, text=$text, description=$description)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(isoCode)
        out.writeSerializable(value)
        out.writeString(symbol)
        out.writeString(text)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(
                parcel.readString() ?: "",
                parcel.readSerializable() as BigDecimal,
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
