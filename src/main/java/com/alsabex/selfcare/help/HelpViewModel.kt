/*
 * Runs help-screen loads from HelpRepository on the IO scheduler and delivers their results on the
 * main thread. The subscribe, success and error steps are handed to the HelpViewModelFetchHelpList
 * and HelpViewModelGetSupportTickets helper classes. onAction triggers the help list load for
 * LoadHelpAction, while getSupportTickets is called directly. Every subscription is added to
 * disposables2, which onCleared clears, so no callback runs after the view model is gone.
 */
package com.alsabex.selfcare.help

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alsabex.fbrc.ZendeskRC
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.help.repo.HelpRepository
import com.alsabex.selfcare.model.HelpSectionItems
import com.alsabex.selfcare.util.UiUtils2
import app.device.context.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ui.state.BaseEventViewModel

class HelpViewModel(
        val userPreferences: UserPreferences,
        private val helpRepository: HelpRepository,
        private val instrumentation: ContentRepository,
        val zendeskRC: ZendeskRC
) : BaseEventViewModel<HelpAction>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Holds every subscription made here so that onCleared can dispose of all of them at once.
     */
    private val disposables2 = CompositeDisposable()
    var savedStateBundle: Bundle? = null

    /**
     * Starts hidden; the loading callbacks are the ones that may change it.
     */
    val progressVisibility = MutableLiveData(View.GONE)
    /**
     * PublishSubjects emit only to observers that are already subscribed, so events sent before a
     * view subscribes are lost.
     */
    val searchSubject = PublishSubject.create<Any>()
    val faqSubject = PublishSubject.create<Any>()
    val topicSubject = PublishSubject.create<Any>()
    val ticketSubject = PublishSubject.create<Any>()

    override fun onAction(action: HelpAction) {
        when (action) {
            // LoadHelpAction is an object, so this branch is an equality check against the single
            // instance.
            LoadHelpAction -> {
                UiUtils2.addDisposable(disposables2,
                        helpRepository.getHelpData()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { HelpViewModelFetchHelpList1(it) }
                                .subscribe({
                                    // Because of erasure, only the List type is checked at
                                    // runtime. A wrong element type fails later, when the element
                                    // is read.
                                    @Suppress("UNCHECKED_CAST")
                                    HelpViewModelFetchHelpList2(this)(it as List<HelpSectionItems>)
                                }, {
                                    HelpViewModelFetchHelpList3(this)(it)
                                   })
                )
            }
        }
    }

    /** The "support_tickets" row: the user's tickets on faqSubject, or a message key on searchSubject. */
    fun getSupportTickets() {
        UiUtils2.addDisposable(disposables2,
                helpRepository.getSupportTickets()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { HelpViewModelGetSupportTickets1(this)(it) }
                        .subscribe({
                            // Unchecked at runtime beyond being a List, for the same erasure
                            // reason.
                            HelpViewModelGetSupportTickets2(this)(it as List<Any>)
                        }, {
                            HelpViewModelGetSupportTickets3(this)(it)
                        })
        )
    }

    override fun onCleared() {
        // clear() disposes of every pending request but leaves the container usable. It runs
        // before the base cleanup.
        disposables2.clear()
        super.onCleared()
    }
}
