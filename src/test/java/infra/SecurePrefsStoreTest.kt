/*
 * Writes a boolean, a string and an int through PersistentPreferences and reads them back through
 * a new instance. It then checks that the preferences file on disk holds neither the string's
 * value nor a key in plain text. StandInKeyStore is installed before each test, ahead of any
 * PersistentPreferences.
 */
package infra

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PersistentPreferences
import stubs.keystore.StandInKeyStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecurePrefsStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun keyStore() = StandInKeyStore.install()

    @Test
    fun valuesAreStoredEncryptedAndReadBackByAnotherInstance() {
        val prefs = PersistentPreferences(context)
        prefs.putBoolean(PersistentPreferences.KEY_SHOW_CONSENT_SCREEN, true)
        prefs.putStringWithSync("token", "plain-secret", true)
        // putInt takes the value first and the key second.
        prefs.putInt(7, "count")

        val again = PersistentPreferences(context)
        assertEquals(true, again.getBoolean2(PersistentPreferences.KEY_SHOW_CONSENT_SCREEN))
        assertEquals("plain-secret", again.getString2("token"))
        assertEquals(7, again.getInt2("count"))
        // A key that was never written reads as an empty string.
        assertEquals("", again.getString2("missing"))

        val file = File(context.filesDir.parentFile, "shared_prefs/${PersistentPreferences.PREFS_NAME}.xml")
        val onDisk = file.readText()
        assertFalse(onDisk.contains("plain-secret"))
        assertFalse(onDisk.contains(PersistentPreferences.KEY_SHOW_CONSENT_SCREEN))

        again.remove("token")
        again.clear(true)
        // After clear, a fresh instance reads a missing int as 0.
        assertEquals(0, PersistentPreferences(context).getInt2("count"))
    }
}
