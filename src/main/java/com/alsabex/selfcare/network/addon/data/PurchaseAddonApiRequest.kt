package com.alsabex.selfcare.network.addon.data

/** The body of an add-on subscription or cancellation (account/general/update/set): the add-on and the action. */
class PurchaseAddonApiRequest(val id: String, val action: String) {

    enum class AddonAction(val value: String) {
        SUBSCRIBE("subscribe"),
        UNSUBSCRIBE("unsubscribe")
    }
}
