package ai.galtenor.feedbackagent

import ai.galtenor.feedbackagent.api.ConfigRepository
import ai.galtenor.feedbackagent.ui.CuvoSelectOptionScreen
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import config.ConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.wimmx.att.R
import timer.ApiKeys
import java.util.Locale

/**
 * Puts the feedback agent's side "Feedback" button (feedback_button) on each of the app's screens as it
 * resumes (not on the agent's own screens or on dialogs), turned on its side once laid out. A tap fetches
 * the agent's configuration and opens the feedback type screen. The app registers the one SharedState holds
 * (created with [type] 1).
 */
class ActivityTracker(val type: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (activity is CuvoSelectOptionScreen || activity.javaClass.name.startsWith("ai.galtenor.feedbackagent.")
            || activity.window.isFloating) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (content.findViewById<Button>(R.id.feedback_button) != null) return
        val button = Button(activity)
        button.id = R.id.feedback_button
        button.setText(R.string.cuvo_feedback_library)
        button.setOnClickListener { open(activity.applicationContext) }
        button.viewTreeObserver.addOnGlobalLayoutListener(DialogLayoutListener(button, 0))
        content.addView(button, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /** Fetches the configuration (ConfigHelper.config), then opens the type screen; a failed fetch shows the error. */
    fun open(context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                ConfigRepository.fetchConfig(ApiKeys.apiKey, ApiKeys.orgId, ApiKeys.prodId, ApiKeys.version,
                    Locale.getDefault().language)
            } catch (e: Exception) {
                com.bumptech.glide.AppUtils.logFeedbackError(e, "Fetching the feedback configuration failed")
                ConfigHelper.showError(context, null)
                return@launch
            }
            context.startActivity(Intent(context, CuvoSelectOptionScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
