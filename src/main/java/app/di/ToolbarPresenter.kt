/*
 * Drives a toolbar's header. On construction it shows the header text, hides the login button,
 * loads the user's avatar and shows the notification item, wiring those views to its own click
 * handler. Its collaborators come lazily from dependency injection, which resolves through the
 * ComponentCallbacks delegated to uiController, so a uiController that is not ComponentCallbacks
 * makes construction throw. Clicks are routed by view id to event tracking on AccountStore and on
 * the dashboard instrumentation.
 */
package app.di

import account.AccountStore
import android.content.ComponentCallbacks
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.databinding.ToolbarBinding
import app.listeners.FragmentNavigator
import com.bumptech.glide.Glide
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.v2.dashboard.instrumentation.DashboardInstrumentationImpl
import androidx.core.content.ContextCompat
import dashboard.DashboardInstrumentation
import logging.Logger
import mx.wimmx.att.R
import org.koin.android.ext.android.inject

class ToolbarPresenter(val toolbarBinding: ToolbarBinding, val uiController: FragmentNavigator) :
    View.OnClickListener,
    ComponentCallbacks by (uiController as? ComponentCallbacks
        ?: throw IllegalArgumentException("uiController must be an Activity/Fragment")) {

    val context: Context
    val loginStateLazy: Lazy<CredentialsPreferences> = inject()
    val instrumentationLazy: Lazy<DashboardInstrumentation> = inject()
    /**
     * Unlike the other two lazies, this one is resolved during init, because loadAvatar reads it
     * straight away.
     */
    val userDataLazy: Lazy<UserPreferences> = inject()

    var selectedItemId: Int = -1

    init {
        // Taken from the binding's root view, so it is the context the toolbar was inflated with.
        context = toolbarBinding.root.context
        toolbarBinding.toolbarHeaderText.visibility = View.VISIBLE
        toolbarBinding.loginButton.visibility = View.GONE
        toolbarBinding.loginButton.setOnClickListener(this)
        loadAvatar()
        // The view is found on the root, and clicks on it reach onClick through this presenter.
        toolbarBinding.root.findViewById<View>(R.id.toolbar_notification_item).apply {
            visibility = View.VISIBLE
            setOnClickListener(this@ToolbarPresenter)
        }
    }

    fun loadAvatar() {
        toolbarBinding.apply {
            val avatarImage = avatar
            val response = userDataLazy.value
            // Only an id longer than five characters is treated as an image URI. For example, a
            // three-character id skips loading and leaves whatever the avatar view already shows.
            if (response.getString("avatar_external_id").length > 5) {
                val uri = Uri.parse(response.getString("avatar_external_id"))
                Logger.d("External Uri $uri")
                // CENTER scaling is set only when a remote avatar is loaded, and the profile
                // drawable shows as placeholder until the load finishes.
                avatarImage.scaleType = ImageView.ScaleType.CENTER
                Glide.with(avatarImage.context).load(uri).placeholder(ContextCompat.getDrawable(avatarImage.context, R.drawable.ic_profile)).into(avatarImage)
            }
            // The avatar button is shown and clickable whether or not an image was loaded.
            avatarButton.visibility = View.VISIBLE
            avatarButton.setOnClickListener(this@ToolbarPresenter)
        }
    }

    /**
     * Dispatches by view id. A null view or an id not listed falls through the when and does
     * nothing, and each branch returns right after its tracking calls.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        val listener = uiController
        when (id) {
            R.id.toolbar_chat_item -> {
                AccountStore.trackEvent(listener, 2001)
                return
            }

            R.id.toolbar_notification_item -> {
                AccountStore.trackEvent(listener, 2002)
                val instrumentation = instrumentationLazy.value
                val isExternalUser = loginStateLazy.value.isNonCircles
                (instrumentation as DashboardInstrumentationImpl).trackNotificationClick(isExternalUser)
                return
            }

            R.id.toolbar_help_item -> {
                val isExternalUser = loginStateLazy.value.isNonCircles
                // The event code sent depends on isNonCircles: true sends 15002 and false sends
                // 1005. The same flag is then passed to the instrumentation.
                AccountStore.trackEvent(listener, if (isExternalUser) 15002 else 1005)
                val instrumentation = instrumentationLazy.value
                (instrumentation as DashboardInstrumentationImpl).trackHelpMenuClick(isExternalUser)
                return
            }

            R.id.toolbar_profile_item -> {
                AccountStore.trackEvent(listener, 1016)
                loginStateLazy.value.isNonCircles
                instrumentationLazy.value
                return
            }
        }
    }
}
