package com.alsabex.selfcare.v2.usagelogs.repo

import cdrmodel.CdrRequest
import io.reactivex.Single

class UsageLogsRepo(private val api: UsageLogsApi) {
    fun sendEmailRequest(request: CdrRequest): Single<Boolean> {
        // Success always maps to true; a failed call surfaces as a Single error, never as false.
        return api.sendEmailRequest(request).map {
            true
        }
    }
}
