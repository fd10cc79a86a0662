/*
 * Lists the usage types, each tied to an Android string resource id kept in a private label.
 */
package com.alsabex.selfcare.v2.usagelogs.model

import com.alsabex.selfcare.R

class UsageLogsRequest {
    enum class UsageType(private val label: Int) {
        VOICE(R.string.usage_logs_voice),
        DATA(R.string.usage_logs_data_only),
        SMS(R.string.usage_logs_sms_only),
        MMS(R.string.usage_logs_mms);

        companion object
    }
}
