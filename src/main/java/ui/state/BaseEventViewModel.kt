package ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseEventViewModel<A> : ViewModel() {

    val disposables = CompositeDisposable()

    /** The same container, under the name the rewards and number-selection view models use. */
    val compositeDisposable: CompositeDisposable get() = disposables

    private val events = MutableLiveData<UiEvent>()

    /** A screen's own states (the rewards lists, the added code), observed beside [state]. */
    val stateLiveData = MutableLiveData<Any>()

    /**
     * Observers get read-only access; only this class can post events.
     */
    val state: LiveData<UiEvent>
        get() = events

    open fun onAction(action: A) {
        handleAction(action)
    }

    /** What a view model does with an action; onAction hands every action here. */
    open fun handleAction(action: A) {}

    fun updateState(event: UiEvent) {
        events.value = event
    }

    /**
     * The setters assign value directly, so they must run on the main thread.
     */
    open fun postSuccess(arg: Any?) {
        events.value = RewardStateSuccess(arg)
    }

    fun postError(error: Throwable) {
        events.value = ErrorEvent(error)
    }

    fun postEmpty() {
        events.value = CompletedEvent
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
