/*
 * Wraps one PaymentOptionApi reference in a holder with a read-only property.
 */
package api.holders

import com.alsabex.selfcare.core.api.PaymentOptionApi

class PaymentOptionHolder(
    val paymentOptionApi: PaymentOptionApi
)
