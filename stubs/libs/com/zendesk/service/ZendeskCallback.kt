// Stand-in for the support SDK's callback types (com.zendesk:support, not served): the called members only.
package com.zendesk.service

interface ErrorResponse {
    val reason: String
}

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T)
    abstract fun onError(error: ErrorResponse?)
}
