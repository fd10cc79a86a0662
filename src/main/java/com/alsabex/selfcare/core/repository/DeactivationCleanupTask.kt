/*
 * Runs as the logout completion action and empties the repository's registration listener proxy.
 */
package com.alsabex.selfcare.core.repository

import io.reactivex.functions.Action

internal class DeactivationCleanupTask(private val telcoRepository: TelcoRepositoryV4) :
    Action {
    override fun run() {
        telcoRepository.registrationTransportListenerProxy.clear()
    }
}
