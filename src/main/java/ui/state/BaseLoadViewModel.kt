/*
 * Base for loading screens: refresh marks the state as refreshing and calls the subclass's load,
 * and results are posted as LoadState values to one LiveData.
 */
package ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alsabex.selfcare.v2.login.LoginFlowViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseLoadViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()
    val stateLiveData = MutableLiveData<LoadState>()
    private var lastArgument: Any? = null
    val state = stateLiveData as LiveData<LoadState>

    abstract fun load(arg: Any?)

    /**
     * A non-null arg is remembered, so refresh("a") followed by refresh() loads "a" both times.
     * The value is set directly, so callers must be on the main thread.
     */
    fun refresh(arg: Any? = null, fullBleed: Boolean = false) {
        stateLiveData.value = RefreshingState(fullBleed)
        if (arg != null) {
            load(arg)
            lastArgument = arg
        } else {
            load(lastArgument)
        }
    }

    fun postSuccess(arg: Any?) {
        stateLiveData.value = SuccessState(arg)
    }

    companion object {
        /**
         * Login errors posted here are always marked recoverable.
         */
        internal fun LoginFlowViewModel.postError(error: Throwable) {
            this.stateLiveData.value = ErrorState(error, recoverable = true)
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
