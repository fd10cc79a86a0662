package com.alsabex.selfcare.v2.consent.modal

/** The flow (type) and document (subType) a consent is given for. */
enum class ConsentType(val type: String, val subType: String) {
    PRODUCT_PURCHASE("PRODUCT_PURCHASE", "PRODUCT_TNC")
}
