package app.settings3

/** The support SDK's account: its URL, app id and client id, as ZendeskHelper passes them to its init. */
class ZendeskAppConfig(
    @JvmField val ZENDESK_ACCOUNT_URL: String,
    @JvmField val ZENDESK_APP_ID: String,
    @JvmField val ZENDESK_AUTH: String
)
