/*
 * Holds the network services used for contact requests and deletes an uploaded attachment through
 * the Zendesk web service. The delete call runs on the IO scheduler and delivers its result on the
 * Android main thread. Any reply other than 204 becomes an error.
 */
package com.alsabex.selfcare.v2.faq.repo

import com.alsabex.quilt.repo.QuiltApi
import com.alsabex.selfcare.core.zendesk.service.ZendeskWebService
import com.alsabex.selfcare.repo.network.help.UserHelpApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactRepo(
    val quiltApi: QuiltApi,
    val userHelpApi: UserHelpApi,
    val zendeskWebService: ZendeskWebService
) {

    fun deleteFile(
        baseUrl: String,
        tokenId: String,
        authToken: String
    ): Single<retrofit2.Response<Any>> {
        // A base URL b and token t give b/api/v2/uploads/t, so a baseUrl ending in a slash yields
        // a double slash.
        val path = "$baseUrl/api/v2/uploads/$tokenId";
        return zendeskWebService.deleteFile(
            path,
            "Basic $authToken"
        ).flatMap {
            // Only a 204 answer counts as a successful deletion
            if (it.code() == 204) {
                Single.just(it)
            } else {
                Single.error(Throwable("Attachment not found"))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object
}
