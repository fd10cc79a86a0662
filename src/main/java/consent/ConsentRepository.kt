package consent

import com.alsabex.selfcare.core.api.ConsentApi
import com.alsabex.selfcare.v2.consent.modal.ConsentRequest

/** Sends the user's consents (a product purchase's terms) to the backend. */
class ConsentRepository(private val api: ConsentApi) {

    fun submitConsent(request: ConsentRequest) = api.submitConsent(request)
}
