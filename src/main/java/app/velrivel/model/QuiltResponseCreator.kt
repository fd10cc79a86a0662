/*
 * Parcelable creator for QuiltResponse: it reads and discards one int, then returns a new
 * QuiltResponse; newArray returns a null-filled array.
 */
package app.velrivel.model

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.QuiltResponse

class QuiltResponseCreator : Parcelable.Creator<QuiltResponse> {

    override fun createFromParcel(parcel: Parcel): QuiltResponse {
        parcel.readInt()
        return QuiltResponse()
    }

    override fun newArray(size: Int): Array<QuiltResponse?> = arrayOfNulls(size)
}
