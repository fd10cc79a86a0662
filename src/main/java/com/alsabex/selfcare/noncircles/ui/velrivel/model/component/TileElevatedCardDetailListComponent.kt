/*
 * Models an elevated card that lists detail rows, each row holding an optional label part and an
 * optional value part made of title, icon and icon action. writeToParcel descends from the
 * component to Data, to each Detail, to DetailData, and a 0/1 flag guards each nullable object.
 * The parcel is therefore a flat sequence that a reader must walk in the same nesting order.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class TileElevatedCardDetailListComponent(
        @SerializedName("data")
        private var data: Data? = null

) : AbsComponent("tile-elevated-card-detail-list") {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
    }

    class Data(

            @SerializedName("details")
            private var details: List<Detail>

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count comes first so a reader knows how many Detail records follow; an empty
            // list writes just 0.
            out.writeInt(details.size)
            details.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Data> = TileElevatedCardDetailListDataCreator
        }

    }

    class Detail(

            @SerializedName("detail")
            private var detail: DetailData? = null,

            @SerializedName("value")
            private var value: DetailData? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each of detail and value gets its own flag. For example, a row with a detail and no
         * value writes 1, its title, icon and action, then 0, so a two-row list opens with 2
         * before the first row's flags.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {

            if (detail == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                detail!!.writeToParcel(out, flags)
            }

            if (value == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                value!!.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Detail> = TileElevatedCardDetailCreator
        }

    }

    class DetailData(

            @SerializedName("title")
            private var title: String? = null,

            @SerializedName("icon")
            private var icon: String? = null,

            @SerializedName("icon_action")
            private var iconAction: Action? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Title and icon may be null strings; icon_action goes through writeSerializable, which
         * requires Action to be Serializable.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(icon)
            out.writeSerializable(iconAction)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DetailData> = TileElevatedCardDetailDataCreator
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TileElevatedCardDetailListComponent> = TileElevatedCardDetailListComponentCreator
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileElevatedCardDetailListComponent) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TileElevatedCardDetailListComponent(data=$data)"
    }

}
