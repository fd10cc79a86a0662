// Stand-in for the Zendesk messaging SDK's entry point (zendesk.messaging:messaging-android, not served):
// the called members only. No user is ever logged in to it, so logoutUser has nothing to end and reports success.
package zendesk.android

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(cause: T)
}

class Zendesk private constructor() {

    fun logoutUser(successCallback: SuccessCallback<Unit>, failureCallback: FailureCallback<Throwable>) {
        successCallback.onSuccess(Unit)
    }

    companion object {
        val instance: Zendesk = Zendesk()
    }
}
