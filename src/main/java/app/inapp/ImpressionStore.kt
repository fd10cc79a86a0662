/*
 * Reads per-campaign impression values from a preference file picked per device and account. Reads
 * use whichever file updatePrefName last selected, and each campaign's entry is one
 * comma-separated string.
 */
package app.inapp

import app.clevertap2.CtPrefNames
import app.prefs.PrefStore
import app.prefs.SharedPrefStore
import storage.AccountScopedStore

/**
 * Store for managing user impressions of campaigns.
 */
class ImpressionStore(private val ctPreference: PrefStore) : AccountScopedStore {
    
    override fun updatePrefName(deviceId: String, accountId: String) {
        val prefName = CtPrefNames.getInstance().prefName(
            CtPrefNames.PrefName.IMPRESSION,
            deviceId,
            accountId
        )
        (ctPreference as SharedPrefStore).fileName = prefName
    }

    fun getImpressions(campaignId: String): List<Long> {
        val json = (ctPreference as SharedPrefStore).getString("__impressions_$campaignId", "")
        // A missing or blank entry gives an empty list.
        return if (json.isNullOrBlank()) {
            emptyList()
        } else {
            // Parts that are not valid Longs are dropped, so "5,x,7" yields [5, 7].
            json.split(",")
                .mapNotNull { it.toLongOrNull() }
        }
    }
}
