package com.alsabex.selfcare.v2.settings.viewmodel

import io.reactivex.disposables.Disposable

/**
 * Runs when the language update is subscribed; the disposable is not kept.
 */
internal object LanguageUpdateStarted: Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        // Only touches the event object; nothing is posted on subscribe.
        SettingsUpdatedEvent
    }
}
