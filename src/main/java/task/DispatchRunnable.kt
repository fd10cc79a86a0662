package task

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import com.alsabex.selfcare.zendesk.R

// Runs one of several deferred actions, chosen by [kind].
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    /**
     * Each kind casts first, second and third to fixed types. A mismatched argument fails with
     * ClassCastException before any work is done.
     */
    override fun run() {
        when (kind) {
            10 -> {
                // action may be null. The dialog is dismissed and the error toast shown either
                // way.
                val action = first as Runnable?
                val progressDialog = second as ProgressDialog
                val context = third as Context
                action?.run()
                progressDialog.dismiss()
                Toast.makeText(context, R.string.error_opening_help_article, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
