/*
 * Completion callback for a remote config fetch-and-activate task: it logs a failure, then
 * notifies the application either way.
 */
package com.alsabex.selfcare.core.di

import com.alsabex.fbrc.RemoteConfigConsumer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.Logger
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

class RemoteConfigFetchListener(val scope: Scope) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            Logger.log("FirebaseRemoteConfig: Fetching & Activating firebase configs have failed")
        }
        (scope.androidApplication() as RemoteConfigConsumer).onRemoteConfigReady()
    }

}
