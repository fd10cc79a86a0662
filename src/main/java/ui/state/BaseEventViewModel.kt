package ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseEventViewModel<A> : ViewModel() {

    val disposables = CompositeDisposable()

    /** The same container, under the name the rewards and number-selection view models use. */
    val compositeDisposable: CompositeDisposable get() = disposables

    private val stateLiveData = MutableLiveData<UiEvent>()

    init {
        // Allocated but never stored
        MutableLiveData<Any>()
    }

    /**
     * Observers get read-only access; only this class can post events.
     */
    val state: LiveData<UiEvent>
        get() = stateLiveData

    open fun onAction(action: A) {
        handleAction(action)
    }

    /** What a view model does with an action; onAction hands every action here. */
    open fun handleAction(action: A) {}

    fun updateState(event: UiEvent) {
        stateLiveData.value = event
    }

    /**
     * The setters assign value directly, so they must run on the main thread.
     */
    fun postSuccess(arg: Any?) {
        stateLiveData.value = RewardStateSuccess(arg)
    }

    fun postError(error: Throwable) {
        stateLiveData.value = ErrorEvent(error)
    }

    fun postEmpty() {
        stateLiveData.value = CompletedEvent
    }
}
