package com.alsabex.selfcare.zendesk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The title and message of a chat push notification; FcmListenerService parses a chat push as a
 * [NewMessage] and hands it to GcmIntentService as a parcel.
 */
sealed class ZDPushData(val title: String?, val message: String?) : Parcelable {
    @Parcelize
    class NewMessage(val name: String, val text: String, val timestamp: Long) : ZDPushData(name, text)
}
