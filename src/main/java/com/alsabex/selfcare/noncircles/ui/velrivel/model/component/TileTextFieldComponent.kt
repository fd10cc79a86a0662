/*
 * Models a component, passing "tile-text-field" to AbsComponent, with optional Data that holds a
 * value, a placeholder and an optional Validator of a limit and a limit disclaimer. Parceling is
 * hand-written and nested: each level writes its own fields and a 0 or 1 int that marks whether
 * the next optional object follows. Each Parcel constructor reads the same sequence back through
 * the nested CREATOR companions. Gson fills the same fields from JSON by their SerializedName
 * keys.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TileTextFieldComponent(
    @SerializedName("data")
    private var data: Data? = null
) : AbsComponent("tile-text-field"), Parcelable {

    /**
     * Reads the flag first. A 0 leaves data null and reads nothing more; any other value lets
     * Data.CREATOR read the nested fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { _ -> Data.CREATOR.createFromParcel(parcel) }
    )

    /**
     * For example, data with value "a", no placeholder and a null validator is written as 1, "a",
     * null, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            data?.let {
                writeInt(1); it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion itself is the creator and only delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TileTextFieldComponent> {
        override fun createFromParcel(parcel: Parcel): TileTextFieldComponent {
            return TileTextFieldComponent(parcel)
        }

        override fun newArray(size: Int): Array<TileTextFieldComponent?> {
            return arrayOfNulls(size)
        }
    }

    class Data(
        @SerializedName("value")
        private var value: String? = null,

        @SerializedName("placeholder")
        private var placeholder: String? = null,

        @SerializedName("validator")
        private var validator: Validator? = null
    ) : Parcelable {

        /**
         * Reads both strings, then a flag; only a nonzero flag reads a Validator, which matches
         * the order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }
                ?.let { _ -> Validator.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(value)
                writeString(placeholder)
                validator?.let {
                    writeInt(1); it.writeToParcel(parcel, flags)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Validator(
        @SerializedName("limit")
        private var limit: Int? = null,

        @SerializedName("limit_disclaimer")
        private var limitDisclaimer: String? = null
    ) : Parcelable {

        /**
         * A 0 flag gives null and goes straight to the disclaimer string. A limit of 20 is stored
         * as 1, 20 and reads back as 20.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // A null limit is a single 0; otherwise a 1 flag precedes the value
                limit?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                writeString(limitDisclaimer)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Validator> {
            override fun createFromParcel(parcel: Parcel): Validator {
                return Validator(parcel)
            }

            override fun newArray(size: Int): Array<Validator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
