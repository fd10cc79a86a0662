package data

import com.google.gson.Gson
import results.EsimInstallResult

/**
 * An eSIM profile's status as the SDK's getProfileStatus reports it: status 0 with the profile's
 * state and identifiers, or 1 with an error code and message (the result fields it shares with the SDK's other
 * results).
 */
class ProfileStatusResponse : EsimInstallResult() {
    var iccid: String? = null
    var eid: String? = null
    var imei: String? = null
    var meid: String? = null
    var msisdn: String? = null
    var imsi: String? = null
    var profileState: String? = null
    var planId: String? = null
    var activationCode: String? = null

    fun toJson(): String = Gson().toJson(this)
}
