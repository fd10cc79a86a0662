/*
 * Event-driven quilt view model that forwards Repository members to quiltDelegate and turns an
 * OpenPageAction into a page request. The request result goes through HandleActionMapper. A
 * loading state is emitted on subscription, then the mapped value or the error is posted to
 * observers. Other actions do nothing.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import app.data.repository.Repository
import ui.state.BaseEventViewModel
import ui.state.LoadingEvent

abstract class BaseQuiltViewModel(private val quiltDelegate: Repository) : BaseEventViewModel<ViewAction>(),
    Repository by quiltDelegate {

    val delegate: Repository get() = quiltDelegate

    override fun handleAction(action: ViewAction) {
        when (action) {
            is OpenPageAction -> {
                createRequest(
                    action.pageID, mapOf(), action.params ?: mapOf()
                ).flatMap {
                    HandleActionMapper(it)
                }
                    .doOnSubscribe {
                        updateState(LoadingEvent)
                    }
                    .subscribe(
                        {
                            postSuccess(it)
                        },
                        {
                            postError(it)
                        }).also {
                        disposables.add(it)
                    }
            }
        }
    }

    final override fun onCleared() {
        super<BaseEventViewModel>.onCleared()
        // The delegate is cleared explicitly after the base view model.
        quiltDelegate.onCleared()
    }

    companion object
}
