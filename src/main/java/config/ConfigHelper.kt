package config

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.feedback.ConfigResponse

/**
 * The feedback agent's configuration (filled by ConfigRepository.fetchConfig) and the messages its
 * forms show: toasts, a plain OK dialog and the permission rationale.
 */
object ConfigHelper {
    @JvmStatic
    var config: ConfigResponse? = null

    /** The generic submit error, in the configured language when a configuration is loaded. */
    @JvmStatic
    fun showError(context: Context, user: Any?) {
        val message = config?.localeString?.cuvoApiExceptionError?.takeIf { it.isNotEmpty() }
            ?: "Something went wrong. Please try again."
        showToast(context, message)
    }

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message ?: "", Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showDialog(context: Context, message: String?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(config?.localeString?.cuvoOkButtonTitle?.takeIf { it.isNotEmpty() } ?: "OK") { _, _ -> }
            .show()
    }

    @JvmStatic
    fun showRationale(context: Context, message: String?) = showDialog(context, message)

    @JvmStatic
    fun showMessage(context: Context, message: String?) = showDialog(context, message)

    /** Points the intent at the dashboard, where a user with an active line continues. */
    @JvmStatic
    fun navigateToTelcoActivation(context: Context, intent: Intent) {
        intent.setClassName(context, "com.alsabex.selfcare.v2.main.MainActivity")
    }

    /** The dashboard after number selection, in place of the log-in screens (as the eSIM pages add to the same intent). */
    @JvmStatic
    fun prepareIntent(context: Context, intent: Intent) {
        navigateToTelcoActivation(context, intent)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
