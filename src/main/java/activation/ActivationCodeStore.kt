package activation

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.rxjava2.a_2

import io.reactivex.internal.observers.f_2
import io.reactivex.internal.operators.flowable.f0_2
import io.reactivex.internal.operators.flowable.i0_2
import io.reactivex.internal.operators.flowable.r_2

import kotlinx.coroutines.q0_2
import kotlinx.coroutines.reactive.b_2

class ActivationCodeStore(context: Context) {

    companion object {
        /**
         * Nothing in this class assigns it, so it stays null until set from outside.
         */
        var instance: ActivationCodeStore? = null
        val activationCodeKey = stringPreferencesKey("ACTIVATION_CODE")
    }

    /**
     * Reads and writes must use this store named "prefs" to see the same code.
     */
    val dataStore = a_2(context, "prefs").a()

    fun readActivationCode(): String? {
        val store = dataStore
        val flow = store.delegate.data
        val coroutineContext = q0_2.b + store.scope.coroutineContext
        val publisher = f0_2(b_2(flow, coroutineContext))
        // A missing key maps to an empty string, so an unset code reads as "" rather than null.
        val mapped = i0_2(publisher) { preferences: Preferences -> preferences[activationCodeKey] ?: "" }
        val obs = r_2(mapped, 0L)
        val observer = f_2<String>()
        obs.h(observer)
        return observer.a()
    }
}
