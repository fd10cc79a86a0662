/*
 * Holds the key under which CredentialsMigration records, in UserPreferences, that migration
 * finished.
 */
package com.alsabex.selfcare.data.local.user

import android.content.Context

class CredentialsMigrationHolder(context: Context) {
    companion object {
        const val KEY_MIGRATION_STATUS = "migration_status"
    }
}
