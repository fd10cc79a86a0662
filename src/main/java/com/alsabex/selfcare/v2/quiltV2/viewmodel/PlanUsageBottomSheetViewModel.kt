package com.alsabex.selfcare.v2.quiltV2.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.QuiltResult
import app.data.repository.Repository
import io.reactivex.subjects.PublishSubject

/**
 * The plan-usage sheet's view model: it loads the sheet's quilt page through the delegate, whose
 * components render with this view model as their repository.
 */
class PlanUsageBottomSheetViewModel(quiltDelegate: Repository) : BaseQuiltViewModel(quiltDelegate) {

    /** Each loaded page; null when the load failed, so the sheet still stops its spinner. */
    val showProgress = MutableLiveData<QuiltResult?>()
    val showError: PublishSubject<Boolean> = PublishSubject.create()
    val showSuccessDialog: PublishSubject<Unit> = PublishSubject.create()
    /** Why the page failed to load, for the sheet's error texts. */
    val loadError: PublishSubject<Throwable> = PublishSubject.create()

    fun loadData() {
        showError.onNext(false)
        getPlan("plan-usage").subscribe({
            showProgress.value = it
        }, {
            showProgress.value = null
            showError.onNext(true)
            loadError.onNext(it)
        }).also {
            disposables.add(it)
        }
    }
}
