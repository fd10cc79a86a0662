/*
 * The test host's application (robolectric.properties): AmApplication as the manifest names it, with the
 * device's key store (stubs.keystore.StandInKeyStore) in place before the app's start reads its encrypted
 * preferences, and the device's own id (ANDROID_ID, which Robolectric leaves unset), as a device has them
 * from boot.
 */
package host

import android.provider.Settings
import com.alsabex.selfcare.AmApplication
import stubs.keystore.StandInKeyStore

class TestAmApplication : AmApplication() {
    override fun onCreate() {
        StandInKeyStore.install()
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5f2b7c9e01d4a3b8")
        super.onCreate()
    }
}
