// Stand-in for the support SDK's core (com.zendesk:support, not served): the called members only. It keeps
// the account it is initialised with and the identity it is given; it signs no one in anywhere.
package zendesk.core

import android.content.Context

interface Identity

/** An identity of no account: the e-mail and name the user is known by. */
class AnonymousIdentity private constructor(val email: String?, val name: String?) : Identity {
    class Builder {
        private var email: String? = null
        private var name: String? = null
        fun withEmailIdentifier(email: String?) = apply { this.email = email }
        fun withNameIdentifier(name: String?) = apply { this.name = name }
        fun build(): Identity = AnonymousIdentity(email, name)
    }
}

enum class Zendesk {
    INSTANCE;

    var accountUrl: String? = null
        private set
    var identity: Identity? = null
        private set

    val isInitialized: Boolean get() = accountUrl != null

    fun init(context: Context, accountUrl: String, applicationId: String, oauthClientId: String) {
        this.accountUrl = accountUrl
    }

    fun setIdentity(identity: Identity) {
        this.identity = identity
    }
}
