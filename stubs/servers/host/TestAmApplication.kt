/*
 * The test host's application (robolectric.properties): AmApplication as the manifest names it, with the
 * device's key store (stubs.keystore.StandInKeyStore) in place before the app's start reads its encrypted
 * preferences, as a device has it from boot.
 */
package host

import com.alsabex.selfcare.AmApplication
import stubs.keystore.StandInKeyStore

class TestAmApplication : AmApplication() {
    override fun onCreate() {
        StandInKeyStore.install()
        super.onCreate()
    }
}
