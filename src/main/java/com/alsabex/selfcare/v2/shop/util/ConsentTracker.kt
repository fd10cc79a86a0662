package com.alsabex.selfcare.v2.shop.util

/** Whether a product's purchase needs the user's consent, and the user's answer so far. */
class ConsentTracker {
    var productConsentState = ProductConsentState.Undefined
        private set
    var userConsentState = UserConsentState.Undefined

    fun updateProductState(state: ProductConsentState) {
        productConsentState = state
    }
}
