package com.alsabex.selfcare.ui.di

import com.alsabex.selfcare.util.UiUtils2
import app.rx.p_2
import app.data.repository.QuiltResultSuccess
import app.data.repository.Repository
import ui.state.BaseEventViewModel

/**
 * Repository calls such as getPlan go to quiltDelegate, the same object the dialog reads search
 * results from.
 */
class WimOptionViewModel(val quiltDelegate: Repository) : BaseEventViewModel(),
    Repository by quiltDelegate {
    private val disposables3 = nn.a_2()

    fun handleAction(action: WimOptionAction) {
        when (action) {
            is WimOptionAction.FetchQuiltOptions -> {
                UiUtils2.addDisposable(disposables, getPlan("wim-options")
                    .flatMap {
                        // Only QuiltResultSuccess becomes a WimQuiltResult; any other result
                        // builds an "unexpected state" Throwable for onError.
                        when (it) {
                            is QuiltResultSuccess -> {
                                p_2.just(WimQuiltResult(it.response))
                            }
                            else -> {
                                p_2.error<WimQuiltResult>(Throwable("unexpected state"))
                            }
                        }
                    }
                    .doOnSubscribe { postEmpty() }
                    .subscribe(::onSuccess, ::onError))
            }
        }
    }

    override fun onCleared() {
        disposables3.dispose()
        super.onCleared()
    }
}
