/*
 * Reports whether a TelcoStatus is non-null and present in TelcoStatus.values(); null yields
 * false.
 */
package api.consent

import com.alsabex.modules.login.api.model.user.TelcoStatus

object TelcoStatusHelper {

    @JvmStatic
    fun isKnownStatus(status: TelcoStatus?): Boolean {
        return status != null && TelcoStatus.values().contains(status)
    }
}
