/*
 * Encrypts or decrypts a byte stream with a key derived from a password by PBKDF2 with HMAC-SHA1
 * and 10000 iterations. Encryption writes a header of salt length, salt, IV length and IV ahead of
 * the ciphertext, and decryption reads that header back to rebuild the same key and IV.
 * decryptWithPassword runs cryptStream in DECRYPT mode for AES-256-GCM and maps failures to null.
 * The provider is the first one registered for the algorithm when its name contains GmsCore;
 * otherwise it is a Conscrypt provider inserted at the front of the list.
 */
package app.crypto

import com.alsabex.api.ezkrypt.CipherSpec
import com.alsabex.api.ezkrypt.Mode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import logging.Logger
import org.conscrypt.Conscrypt

object PasswordCipher {
    private const val PBE_ITERATION_COUNT = 10000

    /**
     * Returns the plaintext, or null on a malformed header, a wrong password or a failed check;
     * IOException and GeneralSecurityException are not passed on to the caller.
     */
    fun decryptWithPassword(password: String, cipherData: ByteArray): ByteArray? {
        val spec = CipherSpec.AES_256_GCM
        var baos: ByteArrayOutputStream? = null
        try {
            baos = ByteArrayOutputStream(512)
            cryptStream(
                Mode.DECRYPT,
                spec,
                ByteArrayInputStream(cipherData),
                baos,
                password
            )
        } catch (e: IOException) {
            // Any plaintext already written to the stream is discarded, so the caller gets null.
            baos = null
        } catch (e: GeneralSecurityException) {
            baos = null
        }
        return baos?.toByteArray()
    }

    /**
     * ENCRYPT
     * 1. Generate SecureRandom salt
     * 2. Generate SecureRandom IV
     * 3. Get key from password
     *
     * @throws IOException
     * @throws GeneralSecurityException
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun cryptStream(
            mode: Mode,
            cipherSpec: CipherSpec,
            fis: ByteArrayInputStream,
            fos: ByteArrayOutputStream,
            password: String
    ) {
        var salt : ByteArray
        var iv: ByteArray
        if (mode == Mode.ENCRYPT) {
            val saltSize: Int = cipherSpec.getSaltSize()
            salt = ByteArray(saltSize)
            SecureRandom().nextBytes(salt)
            val ivSize: Int = cipherSpec.getIvSize()
            iv = ByteArray(ivSize)
            SecureRandom().nextBytes(iv)
            // Lengths are big-endian ints, ByteBuffer's default order; a 16-byte salt and a
            // 12-byte IV give a 4+16+4+12 = 36-byte header.
            val buffer = ByteBuffer.allocate(
                    4 + saltSize + 4 + ivSize
            )
            buffer.putInt(saltSize)
                    .put(salt)
                    .putInt(ivSize)
                    .put(iv)
            fos.write(buffer.array())
        } else {
            val saltSizeBuffer = ByteArray(4)
            val ivSizeBuffer = ByteArray(4)

            var bytes = fis.read(saltSizeBuffer)
            val saltSize = ByteBuffer.wrap(saltSizeBuffer).int

            // A missing, negative or above-8 salt length is rejected before the salt array is
            // allocated.
            if (bytes == -1 || saltSize < 0) {
                throw GeneralSecurityException("Invalid salt length. bytes = $bytes, len = $saltSize")
            } else if (saltSize > 8) {
                throw GeneralSecurityException("Salt length too large! len = $saltSize")
            }

            salt = ByteArray(saltSize)
            bytes = fis.read(salt, 0, saltSize)
            if (bytes == -1) {
                throw GeneralSecurityException("Invalid salt. bytes = $bytes")
            }

            bytes = fis.read(ivSizeBuffer)
            val ivSize = ByteBuffer.wrap(ivSizeBuffer).int

            if (bytes == -1 || ivSize < 0) {
                throw GeneralSecurityException("Invalid iv length. bytes = $bytes, len = $ivSize")
            } else if (ivSize > fis.available()) {
                throw GeneralSecurityException("IV length too large! len = $ivSize")
            }

            iv = ByteArray(ivSize)
            bytes = fis.read(iv, 0, ivSize)

            if (bytes < 0) {
                throw GeneralSecurityException("Invalid iv. bytes = $bytes")
            }
        }

        // getKeyLength() counts bytes and PBEKeySpec takes bits, so a length of 32 gives a 256-bit
        // key.
        val pbeKeyLength = cipherSpec.getKeyLength()
        val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val keySpec = PBEKeySpec(
                password.toCharArray(),
                salt,
                PBE_ITERATION_COUNT,
                pbeKeyLength * 8
        )
        val key: SecretKey = skf.generateSecret(keySpec)
        var cipher: Cipher? = null
        var proverWithMostCiphers: Provider
        try {
            //get a list of providers with the requested Cipher
            val p = Security.getProviders("Cipher." + cipherSpec.getAlgorithm())
                    ?.firstOrNull()
            //if the first one is not GmsCore fallback to conscrypt
            if (p == null || !p.name.contains("GmsCore", false)) {
                // The throw sends a missing or non-GmsCore provider into the Conscrypt fallback
                // below; the name match is case-sensitive.
                throw Exception("GmsProvider not found! Fallback to Conscrypt")
            } else proverWithMostCiphers = p
        } catch (e: Exception) {
            Logger.warn(e.message)
            val provider: Provider = Conscrypt.newProviderBuilder()
                    .setName("ConscryptInternal")
                    .build()
            // Position 1 puts Conscrypt first, so the next lookup normally returns it;
            // insertProviderAt adds nothing if a provider with this name is already installed.
            Security.insertProviderAt(provider, 1)
            proverWithMostCiphers = Security.getProviders("Cipher." + cipherSpec.getAlgorithm()).first()
        }
        cipher = Cipher.getInstance(cipherSpec.getAlgorithm(), proverWithMostCiphers.name)

        // the GCM specs come first in CipherSpec
        val cipherParams = if (cipherSpec.ordinal < 3) GCMParameterSpec(128, iv) else IvParameterSpec(iv)

        // The parameter type follows CipherSpec's ordinal: the first three entries get a GCM spec
        // with a 128-bit tag and all others an IvParameterSpec, so reordering that enum changes
        // this choice.
        cipher.init(
            mode.mode,  // Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE
            key,
            cipherParams
        )

        // The final block, and for GCM the tag, is only produced or checked when cos is closed.
        val cos = CipherOutputStream(fos, cipher)
        try {
            Logger.debug("Using provider: ${cipher.provider.name}")
            val BUFFER_SIZE = 4096
            val buffer = ByteArray(BUFFER_SIZE)
            var bytes = fis.read(buffer, 0, BUFFER_SIZE)
            while (bytes != -1) {
                cos.write(buffer, 0, bytes)
                bytes = fis.read(buffer, 0, BUFFER_SIZE)
            }
        } catch (e: Throwable) {
            // The stream is still closed on failure; a close error is only printed, so the
            // original throwable is the one rethrown.
            try {
                cos.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            throw e
        }
        try {
            cos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }
}
