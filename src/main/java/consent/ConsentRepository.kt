package consent

import com.alsabex.selfcare.core.api.ConsentApi
import com.alsabex.selfcare.v2.consent.modal.ConsentRequest

/** Sends the user's consents (a product's terms) to the user service. */
class ConsentRepository(private val api: ConsentApi) {

    fun submitConsent(request: ConsentRequest) = api.submitConsent(request)
}
