/*
 * Reads a stored activation code synchronously from a Preferences DataStore file named "prefs". It
 * turns the DataStore's coroutine flow into an RxJava Flowable and blocks the caller until the
 * first value arrives.
 */
package activation

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder

import io.reactivex.internal.observers.BlockingMultiObserver
import io.reactivex.internal.operators.flowable.FlowableFromPublisher
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.flowable.FlowableElementAtMaybe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.asPublisher

class ActivationCodeStore(context: Context) {

    companion object {
        @JvmField
        var instance: ActivationCodeStore? = null
        /**
         * Key under which the activation code string is stored in the preferences.
         */
        val activationCodeKey = stringPreferencesKey("ACTIVATION_CODE")
    }

    val dataStore = RxPreferenceDataStoreBuilder(context, "prefs").build()

    fun readActivationCode(): String? {
        val store = dataStore
        val flow = store.delegate.data
        val coroutineContext = Dispatchers.Unconfined + store.scope.coroutineContext
        val publisher = FlowableFromPublisher(flow.asPublisher(coroutineContext))
        // A missing key maps to an empty string, so an absent code reaches the caller as "" rather
        // than null.
        val mapped = FlowableMap(publisher) { preferences: Preferences -> preferences[activationCodeKey] ?: "" }
        // Index 0 keeps only the first preferences snapshot and ignores later updates.
        val obs = FlowableElementAtMaybe(mapped, 0L)
        val observer = BlockingMultiObserver<String>()
        obs.subscribe(observer)
        // Blocks the calling thread until the DataStore emits its first snapshot.
        return observer.blockingGet()
    }
}
