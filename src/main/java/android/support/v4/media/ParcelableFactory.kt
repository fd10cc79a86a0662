/*
 * Implements Parcelable.Creator once for many unrelated classes: the integer type fixed at
 * construction picks, in both createFromParcel and newArray, which class is read from a Parcel or
 * which array element type is allocated. Simple types hand the parcel to the class's own Parcel
 * constructor or CREATOR, while the in-app messaging and badge types are rebuilt here by reading
 * fields one at a time into a new instance. Parcel reads are positional, so each branch must
 * consume values in exactly the order and types the matching writer produced. Some branches catch
 * parse failures and return a partly filled object, while others let exceptions reach the caller.
 */
package android.support.v4.media

import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl

import com.auth0.android.jwt.JWT
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.displayunits.CTDisplayUnitType
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnitContent
import com.clevertap.android.sdk.inapp.CTInAppNotification
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton
import com.clevertap.android.sdk.inapp.CTInAppNotificationMedia
import com.clevertap.android.sdk.inapp.CTInAppType
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.clevertap.android.sdk.inbox.CTInboxMessageContent
import com.clevertap.android.sdk.inbox.CTInboxMessageType
import com.google.android.material.badge.BadgeState
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer

import app.clevertap2.CleverTapLogger
import app.clevertap2.Constants
import zk.AccountStore

import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Parcelable.Creator shared by several classes; [type] selects which class is created.
class ParcelableFactory(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * Reads exactly one object for the current type and returns it, leaving the parcel positioned
     * after that object's data. Any type missing from the numbered branches, including 27, lands
     * in the final else and is read as a Timer. Within a branch, adding, dropping or reordering a
     * single read shifts every later field, so changes must mirror the writer's order byte for
     * byte.
     */
    override fun createFromParcel(`in`: Parcel): Any {
        val obj: Any
        when (type) {
            0 -> obj = MediaBrowserCompat.MediaItem(`in`)
            // The parcel holds the platform MediaDescription format: it is first read with the
            // framework CREATOR, and the result is then passed to MediaDescriptionCompat.a.
            1 -> obj = MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(`in`))
            2 -> obj = MediaMetadataCompat(`in`)
            // Kotlin evaluates arguments left to right, so the int is read before the float, and
            // that matches the order in the parcel.
            3 -> obj = RatingCompat(`in`.readInt(), `in`.readFloat())
            4 -> obj = MediaSessionCompat.QueueItem(`in`)
            5 -> {
                val resultReceiverWrapper = MediaSessionCompat.ResultReceiverWrapper()
                // The receiver is read with the framework ResultReceiver.CREATOR and stored on a
                // wrapper made with the no-argument constructor.
                resultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(`in`)
                obj = resultReceiverWrapper
            }

            6 -> {
                // A null class loader makes readParcelable use the default loader. The value read
                // is passed as the first Token argument, and the other two are left null.
                val binder = `in`.readParcelable<Parcelable>(null)
                obj = MediaSessionCompat.Token(binder, null, null)
            }

            7 -> obj = ParcelableVolumeInfo(`in`)
            8 -> obj = PlaybackStateCompat(`in`)
            9 -> obj = android.support.v4.os.ResultReceiver(`in`)
            10 -> obj = ActivityResult(`in`)
            11 -> obj = IntentSenderRequest(`in`)
            12 -> obj = NavBackStackEntryState(`in`)
            13 -> obj = ParcelImpl(`in`)
            // The whole token comes from a single string, so this branch consumes exactly one
            // string entry.
            14 -> obj = JWT(`in`.readString())
            15 -> {
                // Thirteen entries are read: twelve strings and one string array, which comes
                // fifth. The order of assignment is the parcel order, not the order of the field
                // names.
                val ctInboxStyleConfig = CTInboxStyleConfig(0)
                ctInboxStyleConfig.d = `in`.readString()
                ctInboxStyleConfig.e = `in`.readString()
                ctInboxStyleConfig.g = `in`.readString()
                ctInboxStyleConfig.c = `in`.readString()
                ctInboxStyleConfig.x = `in`.createStringArray()
                ctInboxStyleConfig.a = `in`.readString()
                ctInboxStyleConfig.r = `in`.readString()
                ctInboxStyleConfig.y = `in`.readString()
                ctInboxStyleConfig.v = `in`.readString()
                ctInboxStyleConfig.w = `in`.readString()
                ctInboxStyleConfig.i = `in`.readString()
                ctInboxStyleConfig.k = `in`.readString()
                ctInboxStyleConfig.b = `in`.readString()
                obj = ctInboxStyleConfig
            }

            16 -> {
                val instanceConfig = CleverTapInstanceConfig()
                instanceConfig.g = AccountStore.createDefaultList()
                instanceConfig.J = Constants.defaultStringArray
                instanceConfig.a = `in`.readString()
                instanceConfig.c = `in`.readString()
                instanceConfig.b = `in`.readString()
                instanceConfig.d = `in`.readString()
                instanceConfig.e = `in`.readString()
                // Booleans travel as one byte: 0 gives false and any other value gives true, so 1
                // and 2 both decode to true.
                instanceConfig.i = `in`.readByte().toInt() != 0
                instanceConfig.B = `in`.readByte().toInt() != 0
                instanceConfig.L = `in`.readByte().toInt() != 0
                instanceConfig.x = `in`.readByte().toInt() != 0
                instanceConfig.I = `in`.readByte().toInt() != 0
                instanceConfig.w = `in`.readInt()
                instanceConfig.v = `in`.readByte().toInt() != 0
                instanceConfig.K = `in`.readByte().toInt() != 0
                instanceConfig.k = `in`.readByte().toInt() != 0
                instanceConfig.y = `in`.readByte().toInt() != 0
                instanceConfig.A = `in`.readString()
                instanceConfig.H = `in`.readString()
                instanceConfig.G = CleverTapLogger(instanceConfig.w)
                instanceConfig.r = `in`.readByte().toInt() != 0
                val stringsList = ArrayList<String>()
                // The list is attached before it is filled, so readList adds its elements straight
                // into the field.
                instanceConfig.g = stringsList
                `in`.readList(stringsList, String::class.java.classLoader)
                instanceConfig.J = `in`.createStringArray()
                instanceConfig.M = `in`.readInt()
                obj = instanceConfig
            }

            17 -> {
                val ctDisplayUnit = CleverTapDisplayUnit()
                // Any Exception stops the reads partway through. Fields read so far keep their
                // values, and the unit is still returned.
                try {
                    ctDisplayUnit.i = `in`.readString()
                    ctDisplayUnit.g =
                        `in`.readValue(CTDisplayUnitType::class.java.classLoader) as CTDisplayUnitType?
                    ctDisplayUnit.a = `in`.readString()
                    // Here only a flag of exactly 1 means a list follows. Any other byte, such as
                    // 0 or 2, stores null and reads no list.
                    if (`in`.readByte() == 1.toByte()) {
                        ctDisplayUnit.b = ArrayList()
                        `in`.readList(
                            ctDisplayUnit.b,
                            CleverTapDisplayUnitContent::class.java.classLoader
                        )
                    } else {
                        ctDisplayUnit.b = null
                    }

                    ctDisplayUnit.c = `in`.readHashMap(null)
                    // A nonzero flag means a JSON string follows. With 0, no string is consumed
                    // and the field is null.
                    ctDisplayUnit.e = if (`in`.readByte().toInt() != 0) JSONObject(`in`.readString()) else null
                    ctDisplayUnit.d = `in`.readString()
                } catch (e: Exception) {
                    // d is the last field read, so after a failure it holds this error text, for
                    // example "Error Creating Display Unit from parcel : " followed by the
                    // exception message.
                    ctDisplayUnit.d = "Error Creating Display Unit from parcel : " + e.localizedMessage
                    CleverTapLogger.logParcelError()
                }

                obj = ctDisplayUnit
            }

            18 -> {
                val content = CleverTapDisplayUnitContent()
                content.r = `in`.readString()
                content.v = `in`.readString()
                content.g = `in`.readString()
                content.i = `in`.readString()
                content.d = `in`.readString()
                content.e = `in`.readString()
                content.b = `in`.readString()
                content.k = `in`.readString()
                content.a = `in`.readString()
                content.c = `in`.readString()
                obj = content
            }

            19 -> {
                val inAppNotification = CTInAppNotification()
                // The empty lists and false flags are set before the try. If a JSONException cuts
                // reading short, these fields keep these values instead of whatever the
                // constructor left.
                inAppNotification.g = ArrayList()
                inAppNotification.Q = ArrayList()
                inAppNotification.e0 = false
                inAppNotification.f0 = false
                try {
                    // Only JSONException is caught around these reads. Any other exception from a
                    // read or cast leaves this method and no notification is returned.
                    inAppNotification.H = `in`.readString()
                    inAppNotification.i = `in`.readString()
                    inAppNotification.I =
                        `in`.readValue(CTInAppType::class.java.classLoader) as CTInAppType?
                    inAppNotification.G = `in`.readString()
                    inAppNotification.x = `in`.readByte().toInt() != 0
                    inAppNotification.U = `in`.readByte().toInt() != 0
                    inAppNotification.v = `in`.readByte().toInt() != 0
                    inAppNotification.P = `in`.readInt()
                    inAppNotification.Z = `in`.readInt()
                    inAppNotification.Y = `in`.readInt()
                    // A Char is read as a tagged value, so it may come back null.
                    inAppNotification.T =
                        `in`.readValue(Char::class.java.classLoader) as Char?
                    inAppNotification.y = `in`.readInt()
                    inAppNotification.A = `in`.readInt()
                    inAppNotification.c0 = `in`.readInt()
                    inAppNotification.d0 = `in`.readInt()
                    // Each of these JSON fields uses the same pattern: a 0 flag gives null and
                    // reads no string. Otherwise the next string is parsed, and a malformed string
                    // throws JSONException, which ends the reads for this notification.
                    inAppNotification.N =
                        if (`in`.readByte().toInt() == 0) null else JSONObject(`in`.readString())
                    inAppNotification.w = `in`.readString()
                    inAppNotification.k =
                        if (`in`.readByte().toInt() == 0) null else JSONObject(`in`.readString())
                    inAppNotification.c =
                        if (`in`.readByte().toInt() == 0) null else JSONObject(`in`.readString())
                    inAppNotification.a0 = `in`.readString()
                    inAppNotification.W = `in`.readString()
                    inAppNotification.X = `in`.readString()
                    inAppNotification.d = `in`.readString()
                    inAppNotification.R = `in`.readString()
                    inAppNotification.S = `in`.readString()
                    try {
                        // If the button list cannot be read, the Throwable is swallowed, this
                        // field keeps the empty list set above, and reading goes on to the media
                        // list.
                        inAppNotification.g = `in`.createTypedArrayList(CTInAppNotificationButton.CREATOR)
                    } catch (e: Throwable) {
                        //no-op
                    }

                    try {
                        // The media list follows the same rule as the buttons: on failure it stays
                        // the empty list set above.
                        inAppNotification.Q =
                            `in`.createTypedArrayList(CTInAppNotificationMedia.CREATOR)
                    } catch (e: Throwable) {
                        //no-op
                    }

                    inAppNotification.B = `in`.readByte().toInt() != 0
                    inAppNotification.e = `in`.readInt()
                    inAppNotification.L = `in`.readByte().toInt() != 0
                    inAppNotification.r = `in`.readString()
                    inAppNotification.M = `in`.readByte().toInt() != 0
                    inAppNotification.K = `in`.readByte().toInt() != 0
                    inAppNotification.J = `in`.readByte().toInt() != 0
                    inAppNotification.e0 = `in`.readByte().toInt() != 0
                    inAppNotification.f0 = `in`.readByte().toInt() != 0
                    inAppNotification.O = `in`.readString()
                    inAppNotification.b = `in`.readString()
                    // The long timestamp is the last entry for this type. Anything written after
                    // it belongs to the next object in the parcel.
                    inAppNotification.V = `in`.readLong()
                } catch (ignored: JSONException) {
                }
                obj = inAppNotification
            }

            20 -> {
                val notificationButton = CTInAppNotificationButton()
                notificationButton.k = `in`.readString()
                notificationButton.r = `in`.readString()
                notificationButton.b = `in`.readString()
                notificationButton.a = `in`.readString()
                notificationButton.c = `in`.readString()
                notificationButton.d = `in`.readString()
                notificationButton.v = `in`.readString()
                notificationButton.w = `in`.readByte().toInt() != 0
                // The flag and the string are both read before the JSONObject constructor runs. A
                // malformed string therefore throws only after both entries are consumed, so the
                // reads that follow stay aligned. g is then left as the constructor set it.
                try {
                    notificationButton.g =
                        if (`in`.readByte().toInt() == 0) null else JSONObject(`in`.readString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                notificationButton.e = `in`.readString()
                // The map is read with a null class loader, so the default loader resolves its
                // values.
                notificationButton.i = `in`.readHashMap(null)
                obj = notificationButton
            }

            21 -> {
                val inAppNotificationMedia = CTInAppNotificationMedia(0)
                inAppNotificationMedia.d = `in`.readString()
                inAppNotificationMedia.c = `in`.readString()
                inAppNotificationMedia.b = `in`.readString()
                inAppNotificationMedia.a = `in`.readInt()
                obj = inAppNotificationMedia
            }

            22 -> {
                val ctInboxMessage = CTInboxMessage()
                ctInboxMessage.e = JSONObject()
                ctInboxMessage.v = ArrayList()
                ctInboxMessage.A = ArrayList()
                try {
                    ctInboxMessage.B = `in`.readString()
                    ctInboxMessage.c = `in`.readString()
                    ctInboxMessage.r = `in`.readString()
                    ctInboxMessage.a = `in`.readString()
                    ctInboxMessage.i = `in`.readLong()
                    ctInboxMessage.k = `in`.readLong()
                    ctInboxMessage.x = `in`.readString()
                    ctInboxMessage.g = if (`in`.readByte() == 0.toByte()) null else JSONObject(`in`.readString())
                    // A 0 flag here replaces the empty default above with null.
                    ctInboxMessage.e = if (`in`.readByte() == 0.toByte()) null else JSONObject(`in`.readString())
                    ctInboxMessage.w = `in`.readByte().toInt() != 0
                    ctInboxMessage.G =
                        `in`.readValue(CTInboxMessageType::class.java.classLoader) as CTInboxMessageType?
                    if (`in`.readByte() == 1.toByte()) {
                        ctInboxMessage.A = ArrayList()
                        `in`.readList(ctInboxMessage.A, String::class.java.classLoader)
                    } else {
                        ctInboxMessage.A = null
                    }
                    ctInboxMessage.b = `in`.readString()
                    if (`in`.readByte() == 1.toByte()) {
                        ctInboxMessage.v = ArrayList()
                        `in`.readList(
                            ctInboxMessage.v,
                            CTInboxMessageContent::class.java.classLoader
                        )
                    } else {
                        ctInboxMessage.v = null
                    }
                    ctInboxMessage.y = `in`.readString()
                    ctInboxMessage.d = `in`.readString()
                    // A JSONException here still leaves every earlier field filled, and the
                    // message is returned with H unset by this read.
                    ctInboxMessage.H = if (`in`.readByte().toInt() != 0) JSONObject(`in`.readString()) else null
                } catch (e: JSONException) {
                    e.localizedMessage
                    CleverTapLogger.logJsonError()
                }
                obj = ctInboxMessage
            }

            23 -> {
                val ctInboxMessageContent = CTInboxMessageContent()
                ctInboxMessageContent.w = `in`.readString()
                ctInboxMessageContent.x = `in`.readString()
                ctInboxMessageContent.k = `in`.readString()
                ctInboxMessageContent.r = `in`.readString()
                ctInboxMessageContent.i = `in`.readString()
                ctInboxMessageContent.d = `in`.readByte().toInt() != 0
                ctInboxMessageContent.c = `in`.readByte().toInt() != 0
                ctInboxMessageContent.a = `in`.readString()
                ctInboxMessageContent.e = `in`.readString()
                // The flag and the string are consumed before parsing, so a bad JSON array still
                // leaves the parcel aligned for the last two strings. g keeps its constructor
                // value.
                try {
                    ctInboxMessageContent.g =
                        if (`in`.readByte().toInt() == 0) null else JSONArray(`in`.readString())
                } catch (e: JSONException) {
                    e.localizedMessage
                    CleverTapLogger.logJsonError()
                }

                ctInboxMessageContent.b = `in`.readString()
                ctInboxMessageContent.v = `in`.readString()
                obj = ctInboxMessageContent
            }

            24 -> {
                val state = BadgeState.State(0)
                state.r = 255
                state.w = -2
                state.x = -2
                state.y = -2
                state.K = true
                // a is a plain int, but the fields read with readSerializable are boxed, so a null
                // written by the sender comes back as null and not as 0.
                state.a = `in`.readInt()
                state.b = `in`.readSerializable() as Int?
                state.c = `in`.readSerializable() as Int?
                state.d = `in`.readSerializable() as Int?
                state.e = `in`.readSerializable() as Int?
                state.g = `in`.readSerializable() as Int?
                state.i = `in`.readSerializable() as Int?
                state.k = `in`.readSerializable() as Int?
                state.r = `in`.readInt()
                state.v = `in`.readString()
                state.w = `in`.readInt()
                state.x = `in`.readInt()
                state.y = `in`.readInt()
                state.B = `in`.readString()
                state.G = `in`.readString()
                state.H = `in`.readInt()
                // Nothing in this branch is caught: a failed read or a ClassCastException from
                // these casts leaves the method, and no State is returned.
                state.J = `in`.readSerializable() as Int?
                state.L = `in`.readSerializable() as Int?
                state.M = `in`.readSerializable() as Int?
                state.N = `in`.readSerializable() as Int?
                state.O = `in`.readSerializable() as Int?
                state.P = `in`.readSerializable() as Int?
                state.Q = `in`.readSerializable() as Int?
                state.T = `in`.readSerializable() as Int?
                state.R = `in`.readSerializable() as Int?
                state.S = `in`.readSerializable() as Int?
                state.K = `in`.readSerializable() as Boolean?
                state.A = `in`.readSerializable() as Locale?
                state.U = `in`.readSerializable() as Boolean?
                obj = state
            }

            25 -> obj = Counter(`in`)
            // The second argument is passed as false on every read from a parcel.
            26 -> obj = Trace(`in`, false)
            // Type 28 is checked explicitly, while 27 and every other unlisted value fall through
            // to Timer.
            28 -> obj = PerfSession(`in`)
            else -> obj = Timer(`in`.readLong(), `in`.readLong())
        }
        return obj
    }

    /**
     * Allocates a typed array of nulls, with the element class picked by the same type numbers as
     * createFromParcel. Any unlisted type, for example 99, gets a Timer array, so both methods
     * send unknown types to Timer.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            1 -> arrayOfNulls<MediaDescriptionCompat>(size)
            2 -> arrayOfNulls<MediaMetadataCompat>(size)
            3 -> arrayOfNulls<RatingCompat>(size)
            4 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
            5 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size)
            6 -> arrayOfNulls<MediaSessionCompat.Token>(size)
            7 -> arrayOfNulls<ParcelableVolumeInfo>(size)
            8 -> arrayOfNulls<PlaybackStateCompat>(size)
            9 -> arrayOfNulls<android.support.v4.os.ResultReceiver>(size)
            10 -> arrayOfNulls<ActivityResult>(size)
            11 -> arrayOfNulls<IntentSenderRequest>(size)
            12 -> arrayOfNulls<NavBackStackEntryState>(size)
            13 -> arrayOfNulls<ParcelImpl>(size)
            14 -> arrayOfNulls<JWT>(size)
            15 -> arrayOfNulls<CTInboxStyleConfig>(size)
            16 -> arrayOfNulls<CleverTapInstanceConfig>(size)
            17 -> arrayOfNulls<CleverTapDisplayUnit>(size)
            18 -> arrayOfNulls<CleverTapDisplayUnitContent>(size)
            19 -> arrayOfNulls<CTInAppNotification>(size)
            20 -> arrayOfNulls<CTInAppNotificationButton>(size)
            21 -> arrayOfNulls<CTInAppNotificationMedia>(size)
            22 -> arrayOfNulls<CTInboxMessage>(size)
            23 -> arrayOfNulls<CTInboxMessageContent>(size)
            24 -> arrayOfNulls<BadgeState.State>(size)
            25 -> arrayOfNulls<Counter>(size)
            26 -> arrayOfNulls<Trace>(size)
            28 -> arrayOfNulls<PerfSession>(size)
            // Type 27 is named here, but the else branch below gives the same Timer array.
            27 -> arrayOfNulls<Timer>(size)
            else -> arrayOfNulls<Timer>(size)
        }
    }

}
