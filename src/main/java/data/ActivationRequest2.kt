package data

/**
 * What the eSIM SDK's activation calls take for one order's eSIM: the order and its ICCID, the
 * device and line it goes to, and the customer and profile of the release request.
 */
class ActivationRequest2 {
    var iccid: String? = null
    var orderRef: String? = null
    var phoneNumber: String? = null
    var deviceId: String? = null
    var eid: String? = null
    var primaryMsisdn: String? = null
    var primaryImsi: String? = null
    var customerId: String? = null
    var carrierSpecific: Map<String, Any>? = null
    var profileType: String? = null
    var sendEmail: Boolean? = null
}
