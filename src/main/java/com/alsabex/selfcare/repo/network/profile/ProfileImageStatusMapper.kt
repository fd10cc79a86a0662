/*
 * Turns the response status into a flag string: status 0 gives "1", and any other status, for
 * example 500, gives "0".
 */
package com.alsabex.selfcare.repo.network.profile

import com.alsabex.selfcare.network.profile.data.BaseProfileResponse

internal object ProfileImageStatusMapper : (BaseProfileResponse) -> String {
    override fun invoke(result: BaseProfileResponse) =
        if (result.status == 0) "1" else "0"
}
