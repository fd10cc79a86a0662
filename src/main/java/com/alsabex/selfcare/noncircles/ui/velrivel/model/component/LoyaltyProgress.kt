/*
 * Models a progress-tracker component of type "tile-progress-tracker" whose optional "data"
 * carries a challenge's images, texts, progress, status and reward. Status values come from server
 * strings through a read-only Gson adapter that rejects unknown or absent keys. Data parcels every
 * field in a fixed order, while the outer component writes only a marker.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import app.analytics.model.BaseAnalyticsModel
import android.os.Parcel
import android.os.Parcelable
import com.alsabex.quilt.repo.model.etc.Reward
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import velrivel.LoyaltyProgressCreator

class LoyaltyProgress : AbsComponent("tile-progress-tracker") {

    @JvmField
    @SerializedName("data")
    var data: Data? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; the data is not parcelled
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    /**
     * Keys are the wire values and differ from the constant names; for example Unclaimed is
     * "CLAIMABLE".
     */
    enum class Status(val key: String) {
        Claimed("CLAIMED"), Unclaimed("CLAIMABLE"), InProgress("INPROGRESS");

        companion object {
            /**
             * Builds a new adapter on each call; it only reads, so serializing a Status through it
             * throws.
             */
            fun newTypeAdpter(): TypeAdapter<Status> = object : TypeAdapter<Status>() {

                override fun write(writer: JsonWriter, value: Status?) {
                    throw UnsupportedOperationException()
                }

                override fun read(reader: JsonReader): Status {
                    // hasNext is false at the end of the enclosing array or object, which fails
                    // here; a JSON null token passes this check, but nextString then throws.
                    return if (reader.hasNext()) {
                        val key = reader.nextString()
                        // Matching is exact and case-sensitive: "CLAIMABLE" gives Unclaimed, while
                        // "claimable" or "DONE" raise JsonParseException.
                        when (key) {
                            LoyaltyProgress.Status.Claimed.key -> LoyaltyProgress.Status.Claimed
                            LoyaltyProgress.Status.Unclaimed.key -> LoyaltyProgress.Status.Unclaimed
                            LoyaltyProgress.Status.InProgress.key -> LoyaltyProgress.Status.InProgress
                            else -> throw JsonParseException("$key is not a valid status!")
                        }
                    } else {
                        throw JsonParseException("Status must not be null!")
                    }
                }
            }
        }
    }

    data class Data(
            @SerializedName("id")
            val challengeId: String,
            @SerializedName("tileImage")
            val tileImage: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String?,
            @SerializedName("rewardImage")
            val rewardImage: String,
            @SerializedName("rewardText")
            val rewardText: String,
            @SerializedName("progressionText")
            val progressionText: String,
            @SerializedName("progressionValue")
            val progressionValue: Int,
            @SerializedName("status")
            val status: Status,
            @SerializedName("reward")
            val reward: Reward
    ) : BaseAnalyticsModel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order is the parcel layout: seven strings with description between title and
         * rewardImage, then the int progress, the status and the reward.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(challengeId)
            parcel.writeString(tileImage)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(rewardImage)
            parcel.writeString(rewardText)
            parcel.writeString(progressionText)
            parcel.writeInt(progressionValue)
            // Writes the constant name, such as "Unclaimed", not the wire key "CLAIMABLE", so it
            // must be read back by name.
            parcel.writeString(status.name)
            // writeParcelable records the reward's class before its contents and passes the same
            // flags down.
            parcel.writeParcelable(reward, i)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = LoyaltyProgressDataCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgress> = LoyaltyProgressCreator()
    }
}
