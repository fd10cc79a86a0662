/*
 * Keeps one process-wide session id and replaces it when the app returns to the foreground after
 * 30 seconds or more in the background. onStop records the time and posts a delayed task on the
 * main looper, and onStart cancels that task before checking whether the session has expired.
 */
package com.alsabex.selfcare

import ai.galtenor.feedbackagent.ui.UiTaskRunner
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger2
import provider.AccountRepository
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class SessionTracker(val application: AmApplication) : DefaultLifecycleObserver, AccountRepository {

    companion object {
        /**
         * This lives in the companion, so every instance shares it and each new instance replaces
         * it; currentSessionId throws until at least one SessionTracker has been built.
         */
        private lateinit var sessionId : AtomicReference<String>
    }
    override fun currentSessionId() = sessionId.get()

    init {
        sessionId = AtomicReference(UUID.randomUUID().toString())
    }
    /**
     * Only onStop updates this value, so onStart measures the time since the app last went to the
     * background.
     */
    private var lastActiveMillis = System.currentTimeMillis()
    private val handler = Handler(Looper.getMainLooper())
    private val sessionTimeoutRunnable = UiTaskRunner(this, 8)

    override fun onStart(owner: LifecycleOwner) {
        handler.removeCallbacks(sessionTimeoutRunnable)
        val currentTimeMillis = System.currentTimeMillis()
        Logger2.logger.warn("onFg: last=%d cur=%d, startup=%d", lastActiveMillis, currentTimeMillis, currentTimeMillis - lastActiveMillis)
        val sessionTimeToLiveMillis = TimeUnit.SECONDS.toMillis(30)
        // With the last stop at 100000 ms, a start at 125000 keeps the id (95000 < 100000), while
        // a start at 130000 gets a new one (100000 >= 100000).
        if (currentTimeMillis - sessionTimeToLiveMillis >= lastActiveMillis) {
            Logger2.logger.info("Starting new session!")
            sessionId.set(UUID.randomUUID().toString())
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val currentTimeMillis = System.currentTimeMillis()
        Logger2.logger.warn("onBg: session len=%ds", TimeUnit.SECONDS.convert(currentTimeMillis - lastActiveMillis, TimeUnit.MILLISECONDS))
        lastActiveMillis = currentTimeMillis
        val delayMillis = TimeUnit.MINUTES.toMillis(30)
        handler.postDelayed(sessionTimeoutRunnable, delayMillis)
    }
}
