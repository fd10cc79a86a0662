/*
 * A view model for promo codes built on BaseEventViewModel with an event type of Any. At
 * construction it receives the promo API holder, the session store, the global config preferences
 * and the API exception handler.
 */
package promocode.viewmodel

import com.alsabex.selfcare.v2.dashboard.promocode.PromoCodeApiHolder
import error.ApiExceptionHandler
import session.SessionStore
import preferences.GlobalConfigPreferences
import ui.state.BaseEventViewModel

class PromoCodeViewModel(
    promoRepo: PromoCodeApiHolder,
    loginPreference: SessionStore,
    globalConfigPreferences: GlobalConfigPreferences,
    apiExceptionHandler: ApiExceptionHandler
) : BaseEventViewModel<Any>()
