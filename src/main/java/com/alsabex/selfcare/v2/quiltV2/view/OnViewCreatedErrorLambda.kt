/*
 * Handles a failure while the sheet loads. It hides the spinner and the list. It then converts the
 * throwable to an ErrorResponse on the io scheduler and shows it through HandleErrorTextLambda on
 * the main thread.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import app.callback.MultiCallback
import com.alsabex.selfcare.util.UiUtils2.addDisposable
import error.ErrorResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class OnViewCreatedErrorLambda(
    private val fragment: PlanUsageBottomSheetFragment
) :
    Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        fragment.binding.loading.visibility = View.GONE
        fragment.binding.recycler.visibility = View.GONE
        // If the emitted value is not an ErrorResponse, the cast fails and the error goes to
        // HandleErrorIgnoreLambda, so the error panel stays hidden. The subscription is registered
        // in fragment.disposables.
        Single.create(MultiCallback(error, 15))
            .cast(ErrorResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HandleErrorTextLambda(fragment),
                HandleErrorIgnoreLambda
            )
            .also { d -> addDisposable(fragment.disposables, d) }
    }
}
