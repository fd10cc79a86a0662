package com.alsabex.selfcare.v2.settings.viewmodel

import io.reactivex.disposables.Disposable

/**
 * Runs when a settings update is subscribed; the disposable is not kept.
 */
internal object SettingsUpdateStarted : Function1<Disposable, Unit> {

  override fun invoke(disposable: Disposable) {
    // Only touches the event object; nothing is posted on subscribe.
    SettingsUpdatedEvent
  }
}
