/*
 * Carries out generic actions for one activity: opening web pages and deep links, showing help
 * content, popups and quilt pages, dismissing the dashboard dialog, and passing carrier billing
 * and AU ID linking requests to the bill screen. canHandle accepts a fixed set of type strings,
 * and handleAction dispatches on the same strings. The optional Bundle either overrides per-call
 * settings such as title, exit URL and request code, or is forwarded as extra arguments. Several
 * branches cast the activity to the navigator interface, so for those types the activity must
 * implement it.
 */
package com.alsabex.selfcare.v2.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alsabex.selfcare.ui.activity.BaseFragmentActivity
import com.alsabex.api.model.common.Action
import com.alsabex.api.model.common.actions.Zendesk
import com.alsabex.fbrc.AUIDPovoRC
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.ui.bills.IntlBillFragment
import com.alsabex.selfcare.ui.dialog.DialogConfig
import com.alsabex.selfcare.ui.dialog.FeedbackLauncher
import com.alsabex.selfcare.ui.widget.ServerOption
import com.alsabex.selfcare.util.webview.WebViewActivity
import com.alsabex.selfcare.v2.quiltV2.view.DashboardDialogFragment
import com.alsabex.selfcare.v2.quiltV2.view.create
import com.alsabex.selfcare.v2.user.view.OttDialogArgs
import com.alsabex.selfcare.v2.user.view.OttDialogFragment
import com.alsabex.selfcare.zendesk.ZendeskNotifier
import controllers.AcceptJsonInterceptor
import logging.Logger2
import preferences.ServerPreferences
import app.listeners.FragmentNavigator as UIController

class DefaultActionController(val activity: BaseFragmentActivity) : AcceptJsonInterceptor() {
    /**
     * This is an exact, case-sensitive match, and a null type never matches.
     */
    override fun canHandle(action: Action): Boolean {
        return listOf(
            "web_view", "deeplink", "zendesk",
            "popup", "popupV2", "ott_popup", "quit", "toggle_carrier_billing", "linking_au", "quilt_nav",
        ).contains(action.type)
    }

    override fun handleAction(action: Action?, data: Bundle?) {
        // An action with no data or no type ends here silently, even if canHandle accepted it.
        action ?: return
        action.data ?: return
        when (action.type ?: return) {
            "web_view" -> {
                val webView = action.data?.web_view ?: return
                // The page URL comes from url, or from link when url is null, and pull to refresh
                // is always turned off.
                val intent = Intent(activity, WebViewActivity::class.java)
                    .putExtra("enablePullToReferesh", false)
                    .putExtra("x-url", webView.url ?: webView.link)
                    .putExtra("x-use-xauth", webView.needsXauth)
                if (data?.containsKey("x-title") == true) {
                    intent.putExtra("x-title", data.getString("x-title"))
                }
                // An exit_url key in the bundle overrides the action's own exit URL, even when the
                // bundle holds null under that key.
                if (data?.containsKey("exit_url") == true) {
                    intent.putExtra("exit_url", data.getString("exit_url"))
                } else {
                    intent.putExtra("exit_url", webView.exitUrl)
                }
                // The caller may choose the request code and otherwise gets 1211, so the
                // activity's result handling must expect whichever code was used.
                if (data?.containsKey("web_view_action_req") == true) {
                    activity.startActivityForResult(intent, data.getInt("web_view_action_req"))
                } else {
                    activity.startActivityForResult(intent, 1211)
                }
            }
            "zendesk" -> {
                val zendesk = action.data?.zendesk
                val articleId = zendesk?.numericId
                val zendeskType = zendesk?.type
                // Nothing happens when the zendesk entry, its type or its numeric id is missing.
                // The same id serves as the article id and as the category's item_id.
                if (zendeskType!=null && articleId!=null)
                when (zendeskType) {
                    Zendesk.Type.Article -> {
                        ZendeskNotifier.zendeskHelper.showArticle(activity, articleId)
                    }

                    // The help screens of a category (2054) and of the live chat (2001), as the
                    // help menu opens them.
                    Zendesk.Type.Category -> (activity as UIController).createFragment(
                        2054, false, bundleOf("item_id" to articleId)
                    )

                    Zendesk.Type.LiveChat -> (activity as UIController).createFragment(2001, false, null)

                    else -> {
                        // Any other zendesk type shows a generic error dialog with localized title
                        // and message.
                        FeedbackLauncher.userLazy
                        val message = getLocalizedString("dialog_error_message_unknown")
                        val title = getLocalizedString("dialog_error_title")
                        val dialogConfig = DialogConfig()
                        dialogConfig.title = title
                        dialogConfig.message = message
                        dialogConfig.show(activity)
                    }
                }
            }
            "popupV2" -> {
                val popupV2 = action.data?.popupV2 ?: return
                // Both popup variants use the same dialog class and tag, so "quit" can find and
                // dismiss either one.
                // The dialog sends its button actions back through this controller.
                DashboardDialogFragment.create(PopUpV2Lambda(popupV2, this@DefaultActionController, data)).show(activity.supportFragmentManager, "DashboardDialogFragment")
                ClevertapUtils.cleverTap
            }
            "popup" -> {
                // Works like popupV2 but wraps the first popup model in PopUpLambda. In both
                // branches the incoming bundle travels with the dialog.
                val popupV1 = action.data?.popup ?: return
                DashboardDialogFragment.create(PopUpLambda(popupV1, this@DefaultActionController, data)).show(activity.supportFragmentManager, "DashboardDialogFragment")
                ClevertapUtils.cleverTap
            }
            "ott_popup" -> {
                val ottPopup = action.data?.ottPopup ?: return
                val popUpBlock: OttDialogArgs.() -> Unit = {
                    title = ottPopup.title
                    subtitle = ottPopup.description
                    expiryMessage = ottPopup.expireText
                    ottType = ottPopup.type
                    positiveButton = ottPopup.button.title
                    positiveAction = ottPopup.button.action
                    negativeButton = ottPopup.textButton.title
                    bundle = data
                }
                // The builder block fills the args object, whose fields are then copied into the
                // dialog's arguments under fixed keys. The caller's bundle is nested whole under
                // x_bundle.
                val args = OttDialogArgs()
                args.popUpBlock()
                val dialog = OttDialogFragment()
                dialog.arguments = bundleOf(
                    "x_title" to args.title,
                    "x-subtitle" to args.subtitle,
                    "x-ott_exp_message" to args.expiryMessage,
                    "x-ott_type" to args.ottType,
                    "x_pos_btn" to args.positiveButton,
                    "x_pos_action" to args.positiveAction,
                    "x_neg_btn" to args.negativeButton,
                    "x_bundle" to args.bundle
                )
                dialog.show(activity.supportFragmentManager, OttDialogFragment.TAG)
                ClevertapUtils.cleverTap
            }

            "quit" -> {
                // Only the dialog under the shared tag is dismissed. If none is in the fragment
                // manager, nothing happens.
                activity.supportFragmentManager.findFragmentByTag("DashboardDialogFragment")
                    ?.let {
                        (it as DialogFragment).dismiss()
                    }
            }
            "deeplink" -> {
                val deepLink = action.data?.deepLink ?: return
                val activity1 = activity
                // Deep links need the navigator interface; without it the action is dropped.
                if (activity1 !is UIController) return
                // extras is the caller's own bundle, so it is changed in place, or a new empty
                // one. Each query parameter of the link is copied in as a string and overwrites
                // any same-named key; for example, a query of plan=5&src=a adds plan="5" and
                // src="a".
                var extras: Bundle? = data ?: bundleOf()
                try {
                    val uri = Uri.parse(deepLink.link)
                    val queryParamKeys = uri.queryParameterNames
                    queryParamKeys.toList().forEach {
                        extras?.putString(it, uri.getQueryParameter(it))
                    }
                } catch (e: Exception) {
                    Logger2.instance.error(e)
                    // On a parse failure the extras fall back to the caller's bundle. That bundle
                    // may already hold some copied parameters, or it may be null.
                    extras = data
                }
                val link = deepLink.link
                deepLink.title
                // The full link, query included, is passed along with the extras.
                activity1.onNavigate(link, extras)
            }
            "toggle_carrier_billing" -> {
                val body = action.data?.toggleCarrierBilling?.body ?: return
                // The body is applied only when the bill screen is in the fragment manager under
                // this tag; otherwise it is dropped.
                val fragment = activity.supportFragmentManager.findFragmentByTag("IntlBillFragment")
                (fragment as IntlBillFragment?)?.toggleCarrierBilling(body)
            }

            "linking_au" -> {
                // AU ID linking runs only while the bill screen is present. It supplies the
                // context and remote config, and it receives the web view result.
                val fragment =
                    activity.supportFragmentManager.findFragmentByTag("IntlBillFragment") as IntlBillFragment? ?: return

                // Build a web view action that opens the AU ID linking page
                val serverType =
                    ServerPreferences(fragment.requireActivity().applicationContext).getServerType()
                val remoteConfig = fragment.remoteConfig
                val linkingUrl = remoteConfig.aUIDLinking?.url
                // Pre-production servers get the preProd URL and every other server type gets
                // production. A missing config gives an empty URL rather than stopping here.
                val url = when (serverType) {
                    ServerOption.ServerType.PREPROD.ordinal -> linkingUrl?.preProd
                    else -> linkingUrl?.production
                } ?: ""

                val linkAction = Action(
                    "web_view",
                    Action.Data(web_view = Action.WebView(url, null, remoteConfig.aUIDLinking?.redirectUrl, true))
                )

                val intent =
                    WebViewActivity.createIntent(fragment.requireContext(), linkAction) ?: return

                // Starting from the fragment rather than the activity routes the result, with
                // request code 2000, to the bill screen.
                fragment.startActivityForResult(intent, 2000)
            }

            "quilt_nav" -> {
                val quiltNavData = action.data?.quiltNav ?: return
                // open the next quilt page
                val args = Bundle()
                // The caller's bundle is copied first, so the page id and params set next override
                // any same-named keys.
                data?.let {
                    args.putAll(it)
                }
                args.putString("x-quilt-page-id", quiltNavData.pageID)
                args.putSerializable("x-quilt-page-params", quiltNavData.params)
                (activity as UIController).createFragment(
                    8888,
                    false,
                    args
                )
            }
        }
    }
}
