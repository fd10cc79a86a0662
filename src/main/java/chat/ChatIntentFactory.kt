package chat

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * The intent of screen 18002, the pre-checkout deep link's web sign-up (DeeplinkRouter), for a user
 * who is not logged in: the registration screen, which hands its extras to the log-in choice and
 * the web sign-up, with the link's channel.
 */
class ChatIntentFactory {
    fun create(context: Context, channel: String?): Intent =
        Intent().setComponent(ComponentName(context.packageName, "com.alsabex.selfcare.RegistrationScreen"))
            .putExtra("channel", channel)
}
