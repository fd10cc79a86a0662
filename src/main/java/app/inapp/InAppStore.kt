/*
 * Holds server-sent in-app campaigns. It caches the latest array in memory and persists it
 * encrypted under the "inApp" key of the preference file that updatePrefName selects per device
 * and account.
 */
package app.inapp

import app.clevertap2.CtPrefNames
import app.crypto2.StringCipher
import app.prefs.PrefStore
import app.prefs.SharedPrefStore
import org.json.JSONArray
import storage.AccountScopedStore

/**
 * Store for managing server-side in-app campaigns.
 */
class InAppStore(
    private val ctPreference: PrefStore,
    private val cryptHandler: StringCipher
) : AccountScopedStore {
    
    private var localInApps: JSONArray? = null
    private var serverInApps: JSONArray? = null
    private var storageKey: String? = null
    
    override fun updatePrefName(deviceId: String, accountId: String) {
        val prefName = CtPrefNames.getInstance().prefName(
            CtPrefNames.PrefName.INAPP,
            deviceId,
            accountId
        )
        (ctPreference as SharedPrefStore).fileName = prefName
    }

    fun saveServerInApps(serverSideInApps: JSONArray) {
        // The cache is set before encrypting, so it holds the new array even if nothing is
        // persisted.
        this.serverInApps = serverSideInApps
        val jsonArrayString = serverSideInApps.toString()
        val encrypted = cryptHandler.cipher.encrypt(jsonArrayString, cryptHandler.accountId)
        // A null from encrypt skips the write, leaving the earlier stored value in place.
        if (encrypted != null) {
            (ctPreference as SharedPrefStore).putString2("inApp", encrypted)
        }
    }
}
