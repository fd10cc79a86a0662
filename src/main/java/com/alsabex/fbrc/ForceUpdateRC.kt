/*
 * Reads app_update_info both as a user-targeted Boolean flag and as the full update info payload.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.AppForceUpdate

interface ForceUpdateRC {

    @get:Config(key = "app_update_info", checkUser = true)
    val isForceUpdateEnabled: Boolean

    @get:Config(key = "app_update_info" )
    val appUpdateInfo: AppForceUpdate

}
