/*
 * Shows a dialog for the ForegroundNotification stored under the "ForegroundNotification" argument
 * key. It has a title, a message and two buttons. onAttach keeps the host as a FragmentNavigator
 * when it implements one, and onCreate records the screen width. onCreateView binds the views by
 * ID, and onStart sizes the window from the recorded width. onViewCreated reads the notification
 * and fills the views; if no notification can be read, the dialog is dismissed at once. The
 * positive button hands a bundle to the navigator and then dismisses; the negative button only
 * dismisses.
 */
package com.alsabex.selfcare.v2.notif.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.model.ForegroundNotification
import databinding.ForegroundNotificationBinding
import dialogs.CommonDialogFragment
import app.listeners.FragmentNavigator

class ForegroundNotificationDialogFragment : CommonDialogFragment() {

  /**
   * Null when the host context does not implement FragmentNavigator; the positive button then only
   * dismisses the dialog.
   */
  private var listener: FragmentNavigator? = null
  /**
   * Set in onCreate and read in onStart, so it is already filled by the time the window is sized.
   */
  private var screenWidth: Int = 0

  companion object

  /**
   * Assigned in onCreateView; onViewCreated reads it, which is only valid after the view has been
   * created.
   */
  private lateinit var binding: ForegroundNotificationBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The safe cast yields null instead of throwing for a host that does not implement
    // FragmentNavigator.
    listener = context as? FragmentNavigator
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    screenWidth = com.alsabex.selfcare.util.UiUtils.getScreenWidth(requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.dialog_foreground_notification, container, false)

    // Fails with the resource name of a required view that the layout lacks
    fun missingView(id: Int): Nothing = throw NullPointerException(
      "Missing required view with ID: " + view.resources.getResourceName(id)
    )

    // Each lookup either returns the typed child view or throws with the missing view's resource
    // name.
    val message = ViewBindings.findChildViewById<View>(view, R.id.message) as TextView? ?: missingView(R.id.message)
    val negativeBtn = ViewBindings.findChildViewById<View>(view, R.id.negativeBtn) as Button? ?: missingView(R.id.negativeBtn)
    val positiveBtn = ViewBindings.findChildViewById<View>(view, R.id.positiveBtn) as Button? ?: missingView(R.id.positiveBtn)
    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: missingView(R.id.title)
    // The layout root is cast without a check; a root that is not a CardView throws
    // ClassCastException here.
    val root = view as CardView
    binding = ForegroundNotificationBinding(root, message, negativeBtn, positiveBtn, title)
    return root
  }

  override fun onStart() {
    super.onStart()
    dialog?.run {
      // The dialog takes 90% of the screen width; for example, 1080 px gives 972.0f, which becomes
      // 972 px.
      val measuredWidth = screenWidth * 0.9f
      window?.run {
        setLayout(measuredWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // With a transparent window background, nothing is drawn behind the card's own shape.
        setBackgroundDrawableResource(android.R.color.transparent)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // API 33 and up use the typed getParcelable; older versions cast the untyped result. Both give
    // null for a missing key or a value of another type.
    val notifData = arguments?.let { bundle ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable("ForegroundNotification", ForegroundNotification::class.java)
      } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable<Parcelable>("ForegroundNotification") as? ForegroundNotification
      }
    }
    // Without data, the views are never filled.
    if (notifData == null) {
      dialog?.dismiss()
      return
    }

    binding.run {
      title.text = notifData.title
      message.text = notifData.message

      positiveBtn.text = getLocalizedString("view")

      throttleClicks(positiveBtn) {
        //jika diklik dari clevertap, add flag from_clevertap bernilai true
        val args = bundleOf(
          "from_clevertap" to notifData.isCleverTap
        )
        // The flag bundle goes to createFragment with 2002 and false; with a null listener, this
        // step is skipped and the dialog still closes.
        listener?.createFragment(2002, false, args)
        dialog?.dismiss()
      }

      negativeBtn.text = getLocalizedString("close")

      throttleClicks(negativeBtn) {
        dialog?.dismiss()
      }
    }

  }
}
