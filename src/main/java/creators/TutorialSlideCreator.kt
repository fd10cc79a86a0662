/*
 * Rebuilds a slide from a Parcel and sizes arrays of slides for the Parcelable machinery.
 */
package creators

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.commonui.fragments.onboarding.data.TutorialSlide

/**
 * Reads a TutorialSlide back in the order TutorialSlide.writeToParcel writes it.
 */
class TutorialSlideCreator : Parcelable.Creator<TutorialSlide> {
    override fun createFromParcel(parcel: Parcel): TutorialSlide {
        val color = parcel.readInt()
        val title = parcel.readString()
        val msg = parcel.readString()
        val lottieUrl = parcel.readString()
        val buttons = LinkedHashMap<String, TutorialSlide.Action>()
        // The count comes before its key/parcelable pairs; the LinkedHashMap keeps the buttons in
        // written order, and a null key fails at the !! check.
        repeat(parcel.readInt()) {
            val key = parcel.readString()!!
            buttons[key] = parcel.readParcelable(TutorialSlide.Action::class.java.classLoader)!!
        }
        // The last int is a flag, and only 1 means true.
        return TutorialSlide(color, title, msg, lottieUrl, buttons, parcel.readInt() == 1)
    }

    override fun newArray(size: Int): Array<TutorialSlide?> = arrayOfNulls(size)
}
