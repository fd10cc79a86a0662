package dialog

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import com.alsabex.selfcare.ui.activity.ActivityServiceProvider
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.Trace
import io.reactivex.disposables.CompositeDisposable
import mx.wimmx.att.R

/**
 * Base of the dialog-styled activities (bills to pay, boost purchase, promo payment, user guide,
 * message dialog): a frame with a header (title, subtitle, message, close icon) and the
 * subclass's body layout. It joins dialog.BaseDialogActivity's monitoring and lazies with the
 * header API its subclasses override.
 */
abstract class BaseDialog : Activity(), TraceFieldInterface {

    /** The app's controllers, looked up on first use. */
    @JvmField
    val dependencies: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityServiceProvider(this, null, null).invoke()!! }

    /** Subscriptions made while the dialog shows; cleared when it is destroyed. */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** The frame's views: header, body container and close button. */
    lateinit var dialogViews: DialogViews

    /** The frame's header, as read by the subclasses. */
    val header: Header get() = Header(dialogViews)

    class Header(views: DialogViews) {
        @JvmField
        val messageView: TextView = views.loginDialogDescription
    }

    override fun _nr_setTrace(trace: Trace?) {}

    open fun layoutId(): Int = 0

    /** The body layout, inflated into the frame's container. */
    open fun getLayoutResId(): Int = layoutId()

    open fun title(): String? = null

    /** The header's title: [title], or [buttonText], under which CustomDialog hands its config's title. */
    open val dialogTitle: String? get() = title() ?: buttonText

    open val subTitle: String? get() = null

    open val subtitle: String? get() = subTitle

    open val message: String? get() = null

    open val description: String? get() = message

    open val styledMessage: Spannable? get() = null

    open val buttonText: String? get() = null

    open val iconResId: Int get() = 0

    open val backgroundColorResId: Int get() = 0

    open val textColorRes: Int get() = 0

    open val textColorResId: Int get() = textColorRes

    open val labelColorRes: Int get() = 0

    /** A second line under the description. */
    open val caption: String? get() = null

    /** The footer: a disclaimer, with the card's icon beside it. */
    open val disclaimer: String? get() = null

    open val creditCardIconRes: Int get() = 0

    /** The frame draws its own header, so the window's title bar shows only when this says so. */
    open val hasTitleBar: Boolean get() = false

    /** Called once the frame and the body are set up. */
    open fun initViews() {}

    /** Called as the dialog goes, before and after onDismissed. */
    open fun onPreDismiss() {}

    open fun onPostDismiss() {}

    open val isCancelable: Boolean get() = shouldCloseOnBack()

    open fun showsLogo(): Boolean = false

    open fun hasImage(): Boolean = false

    open fun isFullWidth(): Boolean = false

    open fun shouldCloseOnBack(): Boolean = true

    open fun onCancelClicked() {}

    open fun onDismissed() {}

    /**
     * Every close path just finishes the activity. Subclasses override this to add work.
     */
    open fun onDialogClosed(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!hasTitleBar) requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.base_dialog_layout)
        dialogViews = DialogViews(findViewById(android.R.id.content))
        LayoutInflater.from(this).inflate(getLayoutResId(), dialogViews.loginDialogViewContainer, true)
        show(dialogViews.loginDialogTitleView, dialogTitle)
        show(dialogViews.subTitleView, subtitle)
        show(dialogViews.loginDialogDescription, styledMessage ?: description)
        show(dialogViews.loginDialogSecondaryDescription, caption)
        show(dialogViews.loginDialogDisclaimer, disclaimer)
        dialogViews.loginDialogDisclaimerContainer.visibility = dialogViews.loginDialogDisclaimer.visibility
        if (creditCardIconRes > 0) dialogViews.loginDialogCardTypeImage.setImageResource(creditCardIconRes)
        if (hasImage()) dialogViews.loginImagePreview.visibility = View.VISIBLE
        if (backgroundColorResId > 0) dialogViews.loginDialogViewContainer.setBackgroundResource(backgroundColorResId)
        if (textColorResId > 0) dialogViews.loginDialogDescription.setTextColor(getColor(textColorResId))
        if (labelColorRes > 0) dialogViews.subTitleView.setTextColor(getColor(labelColorRes))
        if (iconResId > 0) dialogViews.loginDialogCloseButton.setImageResource(iconResId)
        dialogViews.loginDialogCloseButton.setOnClickListener { onDialogClosed(it) }
        initViews()
    }

    private fun show(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isCancelable) {
            onCancelClicked()
            onDialogClosed(null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports activity start and stop to the monitoring agent. Each start is paired with the
        // stop below.
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    override fun onDestroy() {
        onPreDismiss()
        compositeDisposable.clear()
        super.onDestroy()
        onDismissed()
        onPostDismiss()
    }
}
