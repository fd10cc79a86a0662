/*
 * Loads the CleverTap inbox on an IO thread for each refresh and posts the result on the main
 * thread as a LoadedState, or posts the error.
 */
package com.alsabex.selfcare.ui.notification.market

import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.BaseEventViewModel

class MarketNotificationViewModel : BaseEventViewModel<MarketAction>() {

    override fun onAction(action: MarketAction) {
        when (action) {
            RefreshAction -> {
                val single = Single.fromCallable { ClevertapUtils.getInboxMessages() }

                // postEmpty runs at subscription, before the fetch, so the screen leaves its old
                // state while loading.
                val observer = single
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { postEmpty() }
                    .subscribe({ items ->
                        postSuccess(LoadedState(items))
                    }, { postError(it) })
                // Kept in the view model's disposables so it can be disposed together with them.
                UiUtils2.addDisposable(disposables, observer)
            }
        }
    }
}
