/*
 * Checks that ActivationCodeStore reads an empty string while no code is stored. It then checks
 * that the store returns a value written straight into its DataStore under the store's own key.
 */
package activation

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivationCodeStoreTest {
    @Test
    fun readsTheStoredActivationCodeAndEmptyWhenUnset() {
        val store = ActivationCodeStore(RuntimeEnvironment.getApplication())
        assertEquals("", store.readActivationCode())
        // runBlocking waits for the suspending edit, so the read below sees the written value.
        runBlocking { store.dataStore.delegate.edit { it[ActivationCodeStore.activationCodeKey] = "LPA:1\$smdp.example\$ABC" } }
        assertEquals("LPA:1\$smdp.example\$ABC", store.readActivationCode())
    }
}
