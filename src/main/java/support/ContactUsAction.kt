package support

import com.alsabex.api.model.common.Action

/** A tapped contact-us row: its type (the row's item id), its action and the chat screen it names. */
data class ContactUsAction(val type: String?, val action: Action?, val screen: String?)
