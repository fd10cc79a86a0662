/*
 * Builds a token whose middle segment is AES-256-GCM ciphertext under a password derived from
 * PendingFlags. It then checks that CredentialsPreferences recognises the token, decrypts it back
 * to the plain three-segment form, and returns an empty string once the ciphertext is altered.
 * StandInKeyStore is installed before each test, ahead of any key use.
 */
package com.alsabex.selfcare.data.local.user

import android.util.Base64
import app.crypto.PasswordCipher
import com.alsabex.api.ezkrypt.CipherSpec
import com.alsabex.api.ezkrypt.DigestAlgorithm
import com.alsabex.api.ezkrypt.DigestHelper
import com.alsabex.api.ezkrypt.Mode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pending.PendingFlags
import stubs.keystore.StandInKeyStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The stored session whose signature is encrypted with the device's password, as the credentials migration reads it. */
@RunWith(RobolectricTestRunner::class)
class SessionDecryptTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun keyStore() = StandInKeyStore.install()

    private fun encrypted(signature: String): String {
        // The password is the hex SHA-256 of the context's pending value; the test expects
        // decryptSession to reach the same password from the same context.
        val password = DigestHelper.digestToHex(PendingFlags.pendingValue(context).toByteArray(), DigestAlgorithm.SHA256)
        val out = ByteArrayOutputStream()
        PasswordCipher.cryptStream(Mode.ENCRYPT, CipherSpec.AES_256_GCM, ByteArrayInputStream(signature.toByteArray()), out, password)
        // NO_WRAP keeps the base64 on one line, so the token splits on dots into exactly three
        // parts.
        return "eyJhbGciOiJIUzI1NiJ9." + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP) + ".tail"
    }

    @Test
    fun aDeviceEncryptedSignatureDecryptsAndATamperedOneGivesEmpty() {
        val prefs = CredentialsPreferences(context)
        val token = encrypted("eyJzdWIiOiIxIn0")
        assertTrue(prefs.isCustomEnryptedToken(token))
        assertEquals("eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiIxIn0.tail", prefs.decryptSession(token))

        val parts = token.split(".")
        // Incrementing the last ciphertext byte means GCM authentication fails, and decryptSession
        // is expected to give "" rather than throw.
        val bytes = Base64.decode(parts[1], Base64.NO_WRAP).also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        assertEquals("", prefs.decryptSession(parts[0] + "." + Base64.encodeToString(bytes, Base64.NO_WRAP) + ".tail"))
        // A token whose middle segment is plain text is not taken as encrypted.
        assertFalse(prefs.isCustomEnryptedToken("eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiIxIn0.tail"))
    }
}
