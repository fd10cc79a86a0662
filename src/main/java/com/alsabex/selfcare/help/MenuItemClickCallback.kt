/*
 * Routes a click on a help-screen list item by its runtime type. Settings items switch on their
 * title to open fragments, forward actions, load tickets or offer a callback. Header and search
 * items open fragments, and featured items forward their action. Contact-us and dynamic FAQ items
 * push values into the view model's subjects. Search, contact-us and FAQ clicks also send
 * instrumentation and tap tracking.
 */
package com.alsabex.selfcare.help

import app.clickstream.InstrumentationUtils
import android.os.Bundle
import com.alsabex.api.model.common.actions.Zendesk
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.R
import com.alsabex.selfcare.model.HelpContactUsItem
import com.alsabex.selfcare.model.HelpFeaturedItems
import com.alsabex.selfcare.model.HelpHeaderItem
import com.alsabex.selfcare.model.HelpSearchItem
import com.alsabex.selfcare.model.HelpSettingsItem
import com.alsabex.selfcare.help.data.HelpResponse
import com.alsabex.selfcare.util.ErrorDialogs
import com.alsabex.selfcare.util.NoOpRunnable
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit

class MenuItemClickCallback constructor(
    private val t: IntlHelpFragment
) : Function2<Any, Int, Unit> {
    override fun invoke(menuItem: Any, position: Int) {
        if (menuItem is HelpSettingsItem) {
            val item = menuItem.otherItem
            // Titles not listed below fall through with no effect.
            when (item.title!!) {
                "faq" -> t.hostListener?.createFragment(2011, false, null)
                "live_chat" -> t.hostListener?.createFragment(
                    13001,
                    false,
                    null
                )
                "voicemail" -> t.hostListener?.createFragment(
                    2018,
                    false,
                    null
                )
                "support_tickets" -> {
                    // The view model fetches the tickets; this branch opens no fragment itself.
                    t.viewModel.getSupportTickets()
                }
                "email",
                "popup",
                "web_view" ->
                    t.parentListener?.handleAction(item.action, null)
                "callback" -> {
                    // A callback requested within the last ten minutes is not offered again
                    val requestedRecently = t.appLocalData?.let {
                        // A missing key reads as 0, so with no earlier callback the difference is
                        // the whole epoch time and the check passes. A request 4 minutes ago gives
                        // 240000 < 600000, which returns before the dialog.
                        System.currentTimeMillis() -
                            it.getPrefs().getLong("callback_timestamp_key", 0L) <
                            TimeUnit.MINUTES.toMillis(10)
                    }
                    if (requestedRecently!!) return
                    t.apply {
                        requireActivity().apply {
                            // The dialog message joins the selected line's isd code and telco id
                            // with a space, so "+44" and "700" give "+44 700". A missing isd code
                            // leaves a leading space.
                            val telco = multiLinePreferences.value.selectedTelcoLine
                                ?.isdCode
                                .orEmpty()
                            val telcoIsd = telco + " " +
                                multiLinePreferences.value.selectedTelcoId

                            ErrorDialogs.buildDialog(
                                this,
                                getString(R.string.support_call_back_at_txt),
                                telcoIsd,
                                Runnable { IntlHelpFragment.runDeferred(this@MenuItemClickCallback.t) },
                                NoOpRunnable(),
                                getString(R.string.confirm),
                                "",
                                null
                            ).show()

                        }
                    }
                }
            }
        } else if (menuItem is HelpFeaturedItems) {
            t.parentListener?.handleAction(menuItem.featuredItem.action, null)
        } else if (menuItem is HelpHeaderItem) {
            // Only headers after the first position navigate; a header at position 0 is ignored.
            if (position > 0) t.hostListener?.createFragment(
                2011,
                false,
                null
            )

        } else if (menuItem is HelpSearchItem) {
            InstrumentationUtils.sendResourceAction(
                R.string.help_search_click,
                ViewIdentifierType.uuid,
                UserAction.CLICK,
                listOf(R.string.help_page_id)
            )

            ClevertapUtils.trackTap(Item.SearchClick, Owner.CX, null)

            t.hostListener?.createFragment(
                2053,
                false,
                null
            )

        } else if (menuItem is HelpContactUsItem) {
            val action = menuItem.action!!
            with(t.viewModel) {
                zendeskRC.run {
                    // Nothing is emitted when enableResume is false or null, but the contact-us
                    // tracking below still runs.
                    if (zenDeskChatPayload.enableResume == true) {
                        val lastChatTime =
                            userPreferences.getPrefs().getLong("last_chat_time", 0L)
                        // chatDuration is compared against Duration.seconds, so it is in seconds
                        // and falls back to 86400 when unset.
                        val chatDuration =
                            zenDeskChatPayload.chatDuration
                                ?: 86400L

                        // Seconds since the last chat against the allowed duration
                        val timeLimitPassed =
                            Duration.between(
                                Instant.ofEpochMilli(lastChatTime),
                                Instant.ofEpochMilli(System.currentTimeMillis())
                            ).seconds > chatDuration

                        // With the one-day default, 47 hours emits the action; a day or less
                        // emits 2057. A stored 0 always passes.
                        if (!timeLimitPassed) {
                            ticketSubject.onNext(2057)

                        } else {
                            topicSubject.onNext(action)
                        }
                    }
                }
            }

            InstrumentationUtils.sendResourceAction(
                R.string.help_contact_us,
                ViewIdentifierType.uuid,
                UserAction.CLICK,
                listOf(R.string.help_page_id),
                mutableMapOf<String, String>()
            )

            ClevertapUtils.trackTap(Item.HelpContactUs, Owner.CX, null)

        } else if (menuItem is HelpResponse.Item) {
            val faqData = menuItem.action?.data
            with(t.viewModel) {
                // A missing action, data, zendesk block or type ends the branch before any
                // tracking or emission.
                val zendesk = faqData?.zendesk ?: return@with
                val type = zendesk.type ?: return@with
                // The when is exhaustive over the three Zendesk types, so a new type needs a
                // fragment id here.
                val fragmentId = when (type) {
                    Zendesk.Type.Article -> 2056
                    Zendesk.Type.Category -> 2054
                    Zendesk.Type.LiveChat -> 2001
                }

                // The item is tracked by its numeric id and by "zendesk" plus the type name, e.g.
                // "zendeskArticle".
                InstrumentationUtils.sendResourceAction(
                    R.string.dynamic_faq_id,
                    ViewIdentifierType.uuid,
                    UserAction.CLICK,
                    listOf(R.string.help_page_id),
                    mapOf(
                        "identifier" to zendesk.numericId.toString(),
                        "identifierType" to "zendesk" + type.name
                    )
                )

                ClevertapUtils.trackTap(Item.HelpDynamicFaq, Owner.CX, null)

                // The bundle carrying the item id is set before the emission, so it is in place
                // when the fragment id is delivered.
                savedStateBundle = Bundle().apply {
                    putLong("item_id", zendesk.numericId)
                }
                ticketSubject.onNext(fragmentId)
            }
        }
    }
}
