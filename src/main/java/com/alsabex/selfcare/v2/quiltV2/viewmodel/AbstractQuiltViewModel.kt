/*
 * Base view model for the quilt screen that forwards the Repository members it does not override
 * to the injected delegate. Plan results from loadUserPlanDetails and purchaseAddOn go into one
 * shared LiveData, so observers see whichever result arrived last. Failures from both go through
 * handleError. Subscriptions are tracked in compositeDisposable.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.Repository
import com.alsabex.selfcare.util.addDisposable
import ui.state.BaseViewModel
import java.net.UnknownHostException

abstract class AbstractQuiltViewModel(internal val delegate: Repository) : BaseViewModel(),
    Repository by delegate {

    private val data = MutableLiveData<Any?>()

    /**
     * handleError reads this to tell whether any plan has loaded yet. A null value means nothing
     * has loaded.
     */
    final override val liveData: MutableLiveData<Any?>
        get() = data

    fun loadUserPlanDetails() {
        getPlan("user-plan-details")
            .subscribe({ plan ->
                data.value = plan
            }, { error ->
                handleError(error)
            }).also {
                // Registering the subscription lets it be disposed when the view model is cleared,
                // so a late result cannot write into data afterwards.
                compositeDisposable.addDisposable(it)
            }
    }

    fun purchaseAddOn(id: String) {
        getBuyPlanAddOn(id).subscribe({ plan ->
            data.value = plan
        }, { error ->
            handleError(error)
        }).also {
            compositeDisposable.addDisposable(it)
        }
    }

    final override fun onCleared() {
        super<BaseViewModel>.onCleared()
        // Kotlin delegation does not pass onCleared to the delegate by itself, so the delegate is
        // cleared explicitly after the base view model.
        delegate.onCleared()
    }

    // Without loaded data the empty state is shown; otherwise an error code is set (-2 when the host is unreachable, -1 else).
    private fun handleError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        errorSubject.onNext(throwable)
        loadingLiveData().value = false
        refreshingLiveData.value = false

        if (liveData.value == null) {
            emptyLiveData.value = true
        } else {
            if (throwable is UnknownHostException) {
                setErrorCode(-2)
            } else {
                setErrorCode(-1)
            }
            isFailed.value = true
        }
    }

    companion object
}
