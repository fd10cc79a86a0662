package ui.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Base of the screens' view models: the loading, shown, failed and dismissed flags a screen
 * observes, the UI state, and the disposables of the view model's own calls, cleared with it.
 */
abstract class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val isShown = MutableLiveData<Boolean>()
    val isFailed = MutableLiveData<Boolean>()
    val isDismissed = MutableLiveData<Boolean>()

    open val uiState: MutableLiveData<Any> = MutableLiveData()

    open fun loadingLiveData(): MutableLiveData<Boolean> = isLoading

    /** The result a screen shows, the errors as they come, and the refresh, empty and error-code state. */
    open val liveData: MutableLiveData<Any?> = MutableLiveData()
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create()
    val errors: Observable<Throwable> get() = errorSubject
    val refreshingLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val errorCode = MutableLiveData<Int>()

    fun setErrorCode(code: Int) {
        errorCode.value = code
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
