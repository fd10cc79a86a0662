/*
 * Handles a failed first-launch fetch by loading all language content and letting its boolean
 * choose between posting success and posting the original error. toSingle turns an empty result
 * into an error, and that error is posted instead. If the repository is of any other type, the
 * cast throws.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import com.alsabex.localization.repo.LocalizationRepositoryImpl
import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CallAllLaunchApiError(private val receiver: LaunchViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        val observer = (receiver.localizationApi.repository as LocalizationRepositoryImpl).getAllLanguageContent2()
          .toSingle()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(HandleApiErrorResult(receiver, throwable), HandleApiErrorOnError(receiver))
        UiUtils2.addDisposable(receiver.disposables, observer)
    }
}
