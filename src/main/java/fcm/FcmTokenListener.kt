package fcm

import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.Logger
import org.koin.java.KoinJavaComponent
import provider.NotificationState

/**
 * The FCM token request's listener (AdvertisingJobService.registerTokenWithCleverTap): the token is
 * registered with CleverTap for its pushes and marked registered, so the job asks only once; a failed
 * request is logged and asked again on the job's next new user agent. [target] and [id] are the
 * shared listener shape's receiver and case; the job's (null, 0) reads neither.
 */
class FcmTokenListener(private val target: Any?, private val id: Int) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Logger.debug(task.exception)
            return
        }
        // as FcmListenerService registers a new token
        ClevertapUtils.cleverTap?.let {
            it.pushHandler.tokenRegistry.register(PushConstants.PushType.FCM, task.result)
        }
        KoinJavaComponent.get<NotificationState>(NotificationState::class.java).markFcmTokenRegistered()
    }
}
