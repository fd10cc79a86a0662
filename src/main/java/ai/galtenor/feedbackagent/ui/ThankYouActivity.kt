package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import mx.wimmx.att.R

/** Thanks the user once a form is sent (layout activity_thank_you) and closes itself shortly after. */
class ThankYouActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private val closeTask = UiTaskRunner(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thank_you)
        handler.postDelayed(closeTask, 2000L)
    }

    override fun onDestroy() {
        handler.removeCallbacks(closeTask)
        super.onDestroy()
    }
}
