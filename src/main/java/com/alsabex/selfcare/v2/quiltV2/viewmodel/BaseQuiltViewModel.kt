package com.alsabex.selfcare.v2.quiltV2.viewmodel

import app.data.repository.Repository
import com.alsabex.selfcare.util.addDisposable
import ui.state.BaseEventViewModel

/**
 * Repository calls go straight to quiltDelegate, and this view model also clears that delegate.
 */
abstract class BaseQuiltViewModel(private val quiltDelegate: Repository) : BaseEventViewModel<ViewAction>(),
    Repository by quiltDelegate {

    final override fun handleAction(action: ViewAction) {
        when (action) {
            is OpenPageAction -> {
                // Null params are sent as an empty map.
                createRequest(
                    action.pageId, mapOf(), action.params ?: mapOf()
                ).flatMap {
                    io.reactivex.Observable.just(it)
                }
                    .doOnSubscribe {
                        isLoading.value = true
                    }
                    .subscribe(
                        {
                            liveEvent.value = it
                        },
                        {
                            errorEvent.value = it
                        }).also {
                        addDisposable(disposables, it)
                    }
            }
        }
    }

    final override fun onCleared() {
        // Both the base view model and the delegated Repository supply onCleared, so the supertype
        // must be named explicitly.
        super<BaseEventViewModel>.onCleared()
        quiltDelegate.onCleared()
    }

    companion object
}
