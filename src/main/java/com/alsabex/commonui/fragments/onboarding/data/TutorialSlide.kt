/*
 * Models one onboarding tutorial slide and writes it, with its labelled button actions, into an
 * Android Parcel. Each Action subtype writes its own label, except Unsupported, which writes only
 * a marker int. Each subtype's CREATOR hands reading to a separate creator class. The slide writes
 * its fields in this order: the scalar fields, the button count, the key and action pairs, then
 * the widget flag. Reading it back must follow that same order.
 */
package com.alsabex.commonui.fragments.onboarding.data

import android.os.Parcel
import android.os.Parcelable
import creators.TutorialSlideCreator

data class TutorialSlide(
    val color: Int,
    val title: String? = "",
    val msg: String? = "",
    val lottieUrl: String? = "",
    val buttons: Map<String, Action>,
    var parentIsPageWidget: Boolean = false
) : Parcelable {

    /**
     * Subtypes implement writeToParcel and describeContents themselves. The sealed base keeps the
     * set of button kinds closed, so a when over Action can be exhaustive.
     */
    sealed class Action(open val label: String) : Parcelable {

        object Unsupported : Action("") {
            /* Only a marker is written; reading returns this single instance. */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Unsupported> = ActionUnsupportedCreator()
        }

        class Skip(_msg: String) : Action(_msg) {
            override val label: String = _msg

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(label)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Skip> = ActionSkipCreator()
            }
        }

        class Back(_msg: String) : Action(_msg) {
            override val label: String = _msg

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(label)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Back> = ActionBackCreator()
            }
        }

        class Next(_msg: String) : Action(_msg) {
            override val label: String = _msg

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(label)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Next> = ActionNextCreator()
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(color)
            writeString(title)
            writeString(msg)
            writeString(lottieUrl)
            // The count comes before the entries so that a reader knows how many pairs to read. An
            // empty map writes 0 and no pairs.
            writeInt(buttons.size)
            for ((key, value) in buttons) {
                writeString(key)
                // writeParcelable writes the action's class name before its contents, so the
                // reader can find the matching CREATOR.
                writeParcelable(value, flags)
            }
            // The flag is stored as an int, 1 for true and 0 for false.
            writeInt(if (parentIsPageWidget) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialSlide> = TutorialSlideCreator()
    }
}
