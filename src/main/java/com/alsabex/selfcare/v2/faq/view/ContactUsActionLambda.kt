/*
 * Routes a tapped contact-us entry by its type string, using the ContactUsFragment it was built
 * with for listeners, strings and analytics. A null entry, a null type or an unknown type does
 * nothing. Whatsapp entries, and live chat entries whose action type is set and is not zendesk,
 * are passed to the fragment's hostListener; other live chat entries open chat through openChat
 * and the navigationListener. Voicemail and email run their navigation or action step first and
 * then send a resource click and a Clevertap tap, so the analytics go out even when a missing
 * listener or handler skips that step.
 */
package com.alsabex.selfcare.v2.faq.view

import actions.ActionHandler
import app.feedback.util.AnalyticsTracker
import android.text.TextUtils
import app.clickstream.InstrumentationUtils
import androidx.core.os.bundleOf
import app.listeners.FragmentNavigator
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.FragmentUtils
import support.ContactUsAction

/**
 * Lambda to perform the selected contact us action
 */
internal class ContactUsActionLambda(private val fragment: ContactUsFragment) :
    Function1<ContactUsAction?, Unit> {
    override fun invoke(contactAction: ContactUsAction?) {
        contactAction?.let { item ->
            item.type?.let { type ->
                when (type) {
                    "live_chat" -> {
                        // Each live chat tap tracks the screen and then the button event, each
                        // only while the fragment is attached to its activity; the activity is
                        // read once so the same reference is checked and passed on.
                        if (!TextUtils.isEmpty("Help - Live Chat")) {
                            val activity = fragment.activity
                            if (FragmentUtils.isAttached(activity, fragment)) {
                                AnalyticsTracker.trackScreen(activity!!, "Help - Live Chat")
                            }
                        }
                        if (!TextUtils.isEmpty("contactUsliveChatButtonTapped") &&
                            FragmentUtils.isAttached(fragment.activity, fragment)
                        ) {
                            AnalyticsTracker.trackEvent("contactUsliveChatButtonTapped", null, null, null, 0)
                        }
                        // Example: action type zendesk with screen billing opens chat on billing;
                        // a null action type with no screen opens chat on General; action type web
                        // goes to hostListener, and screen is not used.
                        val actionType = item.action?.type
                        val screen = item.screen
                        if (actionType != null && actionType != "zendesk") {
                                fragment.hostListener?.handleAction(item.action, null)
                        } else if (screen != null) {
                            // With no navigationListener nothing opens, here or in the General
                            // fallback below; only the analytics above have run.
                            fragment.navigationListener?.let {
                                openChat(
                                    it,
                                    screen,
                                    listOf(fragment.getString(R.string.contactus_page_id)),
                                    HashMap()
                                )
                            }
                        } else {
                            fragment.navigationListener?.let {
                                openChat(
                                    it,
                                    "General",
                                    listOf(fragment.getString(R.string.contactus_page_id)),
                                    HashMap()
                                )
                            }
                        }
                    }
                    "whatsapp" -> {
                        fragment.hostListener?.handleAction(item.action, null)
                    }
                    "voicemail" -> {
                        fragment.navigationListener?.createFragment(2018, false, null)
                        // resolves the lazily created tracker before logging
                        fragment.tracker.value
                        InstrumentationUtils.sendResourceAction(
                            R.string.contactus_click_voicemail,
                            ViewIdentifierType.uuid,
                            UserAction.CLICK,
                            listOf(R.string.contactus_page_id),
                            emptyMap<String, String>()
                        )
                        ClevertapUtils.trackTap(Item.HelpVoicemail, Owner.CX, null)
                    }
                    "email" -> {
                        (fragment.context as? ActionHandler)?.handleAction(item.action, null)
                        // resolves the lazily created tracker before logging
                        fragment.tracker.value
                        // If the fragment's context is not an ActionHandler the email action is
                        // dropped, but the click is still logged here.
                        InstrumentationUtils.sendResourceAction(
                            R.string.contactus_click_helpemail,
                            ViewIdentifierType.uuid,
                            UserAction.CLICK,
                            listOf(R.string.contactus_page_id),
                            emptyMap<String, String>()
                        )
                        ClevertapUtils.trackTap(Item.HelpEmail, Owner.CX, null)
                    }
                    else -> {}
                }
            }
        }
    }
}

/** Opens the live chat (screen 13001, as the help home's live_chat row does) on the chat screen [screen]. */
private fun openChat(navigator: FragmentNavigator, screen: String, pageIds: List<String>, attributes: Map<String, String>) {
    // Only the chat screen name reaches the created fragment, as a bundle entry under the key
    // screen.
    navigator.createFragment(13001, false, bundleOf("screen" to screen))
}
