package com.alsabex.selfcare.model.ads

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.clevertap.android.sdk.pushnotification.PushConstants.PushType
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.selfcare.login

/**
 * The advertising-id upload: the main screen's start queues AdvertisingJobService as job 51 (the system runs the
 * job: here the test does), which registers the push token with CleverTap and sends the device's advertising id with
 * the user's device; an id already sent is not sent again.
 */
@RunWith(RobolectricTestRunner::class)
class AdvertisingJobTest : StartedTest() {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    private fun runJob() = Robolectric.buildService(AdvertisingJobService::class.java).create().get().let { service ->
        AdvertisingJobService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())
    }

    @Test
    fun theMainScreenQueuesTheJobThatSendsTheAdvertisingIdOnce() {
        // Test-only: JobIntentService keeps each service's enqueuer, with the JobScheduler of the first test that queued
        // its work, in a static map, while each Robolectric test has its own scheduler.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        StandInStart.loggedInMain()
        val job = waitFor { app.getSystemService(JobScheduler::class.java).getPendingJob(51) }
        assertEquals(AdvertisingJobService::class.java.name, job.service.className)

        runJob()
        val devices = server.login.accounts.getValue("ana@example.com").devices
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(app).id, devices.values.single()["advertisement_id"])
        assertEquals(FirebaseMessaging.getInstance().token.result, waitFor { ClevertapUtils.cleverTap!!.pushHandler.tokenRegistry.tokens[PushType.FCM] })

        devices.clear()
        runJob()
        assertTrue(devices.isEmpty())
    }
}
