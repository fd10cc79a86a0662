/*
 * Lifts a QuiltApiResult into a single-item Observable of QuiltResult: success wraps the sanitized
 * page in PageSuccessResult, error copies data and code into ErrorResult.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import io.reactivex.Observable
import repository.QuiltApiResult
import repository.QuiltResultError
import app.data.repository.QuiltResultSuccess

internal object HandleActionMapper : (QuiltApiResult) -> Observable<com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltResult> {
    override fun invoke(result: QuiltApiResult): Observable<com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltResult> {
        // Any other subtype becomes an error emission, not a thrown exception.
        return when (result) {
            is QuiltResultSuccess -> Observable.just(PageSuccessResult(result.response))
            is QuiltResultError -> Observable.just(ErrorResult(result.errorData, result.errorCode))
            else -> Observable.error(Throwable("unexpected state"))
        }
    }
}
