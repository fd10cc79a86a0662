/*
 * Fetches the "wim-options" plan from the Repository and publishes it as view state. The same
 * Repository is delegated to, which supplies getPlan, and is also exposed as quiltDelegate so the
 * dialog can subscribe to its searchResults.
 */
package com.alsabex.selfcare.ui.di

import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.data.repository.QuiltResultSuccess
import app.data.repository.Repository
import ui.state.BaseEventViewModel

class WimOptionViewModel(val quiltDelegate: Repository) : BaseEventViewModel<WimOptionAction>(),
    Repository by quiltDelegate {
    private val disposables3 = CompositeDisposable()

    override fun handleAction(action: WimOptionAction) {
        when (action) {
            is WimOptionAction.FetchQuiltOptions -> {
                // postEmpty runs on subscription. A QuiltResultSuccess then becomes a
                // WimQuiltResult for postSuccess, and any other result is turned into an error so
                // that it reaches postError.
                UiUtils2.addDisposable(disposables, getPlan("wim-options")
                    .flatMap {
                        when (it) {
                            is QuiltResultSuccess -> {
                                Observable.just(WimQuiltResult(it.response))
                            }
                            else -> {
                                Observable.error<WimQuiltResult>(Throwable("unexpected state"))
                            }
                        }
                    }
                    .doOnSubscribe { postEmpty() }
                    .subscribe(::postSuccess, ::postError))
            }
        }
    }

    override fun onCleared() {
        disposables3.dispose()
        super.onCleared()
    }
}
