package com.alsabex.selfcare.ui.fragment.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alsabex.selfcare.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * The screen state its subclasses share: the sheet flags (shown, loading, failed, dismissed), the
 * page flags (loading, refreshing, empty, error with its code) and one stream of errors.
 */
open class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()
    val disposables: CompositeDisposable get() = compositeDisposable

    val isShown = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isFailed = MutableLiveData<Boolean>()
    val isDismissed = MutableLiveData<Boolean>()

    open val liveData = MutableLiveData<Any?>()
    open val uiState = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val refreshingLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()
    val errorCodeLiveData = MutableLiveData<Int>()

    val errorSubject: PublishSubject<Throwable> = PublishSubject.create()
    val errors: Observable<Throwable> get() = errorSubject

    /** The loading flag a sheet shows its progress from. */
    open fun loadingLiveData(): MutableLiveData<Boolean> = isLoading

    fun setErrorCode(code: Int) {
        errorCodeLiveData.value = code
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Each state carries the string resource shown in the no-internet banner.
     */
    enum class BannerState(@StringRes val resId: Int) {
        REFRESH(R.string.data_loading_error_no_internet_message_banner_retry),
        TRY_LATER(R.string.data_loading_error_no_internet_message_banner_no_retry),
        NOT_REFRESH(R.string.data_loading_error_no_internet_message_banner_no_internet);
    }

}
