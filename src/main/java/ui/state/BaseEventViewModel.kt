package ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nn.a_2

abstract class BaseEventViewModel : ViewModel() {

    protected val disposables = a_2()

    private val stateLiveData = MutableLiveData<UiEvent>()

    init {
        // Allocated but never stored
        MutableLiveData<Any>()
    }

    /**
     * Observers get read-only access; only this class can post events.
     */
    fun getState(): LiveData<UiEvent> {
        return stateLiveData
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
