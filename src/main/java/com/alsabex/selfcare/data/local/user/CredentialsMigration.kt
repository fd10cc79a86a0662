package com.alsabex.selfcare.data.local.user

import org.koin.java.KoinJavaComponent

/**
 * Migrates the session key stored in [CredentialsPreferences] once and records
 * the migration status in [UserPreferences].
 */
class CredentialsMigration(holder: CredentialsMigrationHolder) {

    private val preferencesLazy = KoinJavaComponent.inject<UserPreferences>(UserPreferences::class.java)

    /**
     * Migrates the user credentials if necessary.
     *
     * This function checks the current migration status from [UserPreferences].
     * If the migration status is not 1, it:
     * 1. Retrieves the session key from [CredentialsPreferences].
     * 2. Checks if the session key is custom encrypted.
     * 3. Decrypts the session key if necessary and stores the decrypted key back into [CredentialsPreferences].
     * 4. Updates the migration status in [UserPreferences] to mark the migration process as complete.
     */
    fun migrate() {
        // Check if migration has already been completed by reading the migration status from UserPreferences.
        if (preferencesLazy.value.getIntOrDefault(CredentialsMigrationHolder.KEY_MIGRATION_STATUS, 0) != 1) {
            // If migration has not been completed, retrieve the credentials preferences.
            val credentialsPreferencesLazy = KoinJavaComponent.inject<CredentialsPreferences>(CredentialsPreferences::class.java)

            // Get the session key from the credentials preferences.
            val session = credentialsPreferencesLazy.value.getSessionKey()

            // Check if the session key is not blank before proceeding with migration.
            if (session.isNotBlank()) {
                // Check if the session key is custom encrypted.
                val encryptedToken = credentialsPreferencesLazy.value.isCustomEnryptedToken(session)

                // Sessions that are already plain JWTs are left unchanged; only custom-encrypted
                // ones are rewritten.
                if (encryptedToken) {
                    // If the session key is encrypted, decrypt it and update the session key in preferences.
                    val decyptedSession = credentialsPreferencesLazy.value.decryptSession(session)
                    // If decryption fails, decryptSession returns "" and that value replaces the
                    // stored session. The status is still set to 1, so the migration never runs
                    // again.
                    credentialsPreferencesLazy.value.setSessionKey(decyptedSession)
                }
            }

            // Update the migration status in UserPreferences to indicate that migration has been completed.
            preferencesLazy.value.putInt(1, CredentialsMigrationHolder.KEY_MIGRATION_STATUS)
        }
        // If migration is already done, no operation is needed
    }
}
