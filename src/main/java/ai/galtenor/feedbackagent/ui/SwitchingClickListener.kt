/*
 * A single click listener serves many unrelated views: the integer caseId picks one branch, and
 * that branch casts the untyped receiver and argument to the pair of types it expects. If the
 * types do not match, the click throws ClassCastException. The branches cover several areas:
 * toggling audio playback, forwarding RecyclerView item clicks, publishing bill timeline actions
 * to a view model, starting payments from dialogs, opening help articles with tracking, settings
 * navigation and submitting a one-time token. Results leave through callbacks, view model value
 * assignments, emissions on subjects, the shared HelpSelection object and fragment transactions,
 * so the listener keeps no state of its own.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.bills.BillsAUServiceItem
import app.bills.BillsBannerItem
import app.bills.BillsCurrentFooterItem
import app.bills.BillsEmailItem
import app.bills.PendingBillItem
import app.bills.UpcomingBillItem
import app.billing.LearnMore
import app.clickstream.InstrumentationUtils
import app.commondialog.CommonDialogFragment
import app.compat.OnboardingAdapter
import app.databinding.AddRewardBottomSheetBinding
import app.databinding.OtpBaseBinding2
import app.feedback.model2.MyNumberItem
import app.settings2.SettingAboutItem
import app.support.ReferralOption
import app.support.help.ArticleListAdapter
import app.util.pair.IntPair
import com.alsabex.api.model.common.Action
import com.alsabex.commonui.fragments.onboarding.data.TutorialSlide
import com.alsabex.commonui.views.LoadingTextView
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.quilt.adapter.CardViewHolder
import com.alsabex.quilt.adapter.cadapters.TileTelcoProfileComponentAdapter
import com.alsabex.selfcare.data.model.notification.NotificationModel2
import com.alsabex.selfcare.socials.SocialItemsAdapter
import com.alsabex.selfcare.ui.bills.BillsTimelineAdapter
import com.alsabex.selfcare.ui.dialog.CurrentBillPayDialog
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.CreditCapDialogFragment
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.OutstandingBillDialogFragment
import com.alsabex.selfcare.ui.fragment.StateHolder
import com.alsabex.selfcare.ui.namingline.LineViewHolder
import com.alsabex.selfcare.ui.namingline.NumberLineAdapter
import com.alsabex.selfcare.ui.notification.NotificationViewHolder
import com.alsabex.selfcare.ui.profile.ProfileSettingsAdapter
import com.alsabex.selfcare.v2.dashboard.reward.AddPromoCodeAction
import com.alsabex.selfcare.v2.dashboard.reward.AddRewardBottomSheet
import com.alsabex.selfcare.v2.dashboard.reward.model.AddPromoCodeRequest
import com.alsabex.selfcare.v2.faq.view.ArticleHtmlFragment
import com.alsabex.selfcare.v2.faq.view.CategoriesAdapter
import com.alsabex.selfcare.v2.faq.view.FaqListAdapter2
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import com.alsabex.selfcare.v2.settings.view.RoamingCountriesAdapter
import com.alsabex.selfcare.v2.settings.view.RoamingCountryViewHolder
import com.alsabex.selfcare.v2.settings.view.SettingsListAdapter
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsNavigation
import com.alsabex.selfcare.v2.user.view.OttDialogFragment
import com.alsabex.selfcare.zendesk.model.ZDSearchArticle
import help.models.Category
import kotlin.jvm.internal.Ref
import logging.Logger2
import support.ArticlePageDataHolder
import support.HelpSelection
import support.OtherItemsItem
import support.SectionsListDataHolder

/**
 * Shared click listener; [caseId] selects which handler runs with [receiver] and [argument].
 */
class SwitchingClickListener(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : View.OnClickListener {
    /**
     * The fields are copied into locals, and every handled branch returns as soon as it finishes.
     * A caseId with no matching branch leaves the click unhandled without any error.
     */
    override fun onClick(view: View) {
        val receiverValue = receiver
        val argumentValue = argument
        when (caseId) {
            0 -> {
                // Cases 0 and 1 apply the same toggle to two screens. A playing player is paused
                // and the button shows the play icon. Otherwise the player starts and the button
                // shows the pause icon.
                val mediaPlayer = receiverValue as MediaPlayer
                val activity = argumentValue as FeatureRequestActivity
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                    activity.binding.playButton.setImageResource(R.drawable.ic_play)
                    return
                }

                mediaPlayer.start()
                activity.binding.playButton.setImageResource(R.drawable.ic_pause)
                // Each start makes a fresh progress updater and stores it on the activity before
                // posting it, so the activity always holds the updater for the current run. The
                // non-null assertion is on a value assigned on the line before.
                activity.progressRunnable = PlaybackProgressUpdater(mediaPlayer, activity)
                activity.handler.post(activity.progressRunnable!!)
                return
            }
            1 -> {
                val mediaPlayer = receiverValue as MediaPlayer
                val activity = argumentValue as ReportBugActivity
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                    activity.binding.playButton.setImageResource(R.drawable.ic_play)
                    return
                }

                mediaPlayer.start()
                activity.binding.playButton.setImageResource(R.drawable.ic_pause)
                // Same steps as case 0, but the updater is a MediaProgressUpdater for the
                // bug-report screen.
                activity.progressRunnable = MediaProgressUpdater(mediaPlayer, activity)
                activity.handler.post(activity.progressRunnable!!)
                return
            }
            2 -> {
                val action = receiverValue as TutorialSlide.Action?
                val adapter = argumentValue as OnboardingAdapter
                // A slide without an action ignores the click. The handler receives the clicked
                // view's tag, not the action, so the tag set on the view decides what the adapter
                // sees.
                if (null == action) return
                adapter.actionHandler(view.tag)
                return
            }
            3 -> {
                val holder = receiverValue as CardViewHolder
                val listener = argumentValue as (Int) -> Unit
                // absoluteAdapterPosition is RecyclerView.NO_POSITION when the holder has
                // been removed or is awaiting layout. A click in that window is dropped instead of
                // reporting a stale position.
                val position = holder.absoluteAdapterPosition
                val pos = if (position != RecyclerView.NO_POSITION) Integer.valueOf(position) else null
                if (null == pos) {
                    return
                }
                // The listener gets the holder's absolute position; for example, a card bound at
                // position 3 leads to listener(3).
                listener.invoke(pos)
                return
            }
            4 -> {
                val adapter = receiverValue as TileTelcoProfileComponentAdapter
                val item = argumentValue as MyNumberItem?
                adapter.delegate.performAction(item?.action)
                return
            }
            5 -> {
                val dialogFragment = receiverValue as CommonDialogFragment
                val action = argumentValue as Action.Faq
                // The safe call makes the click a no-op when no listener is attached; the second
                // argument to onAction is always null here.
                dialogFragment.listener?.onAction(action.action, null)
                return
            }
            6 -> {
                val adapter = receiverValue as SocialItemsAdapter
                val referralOption = argumentValue as ReferralOption
                // The referral option bound to the row is forwarded unchanged.
                adapter.onSocialItemClicked.invoke(referralOption)
                return
            }
            7 -> {
                val adapter = receiverValue as BillsTimelineAdapter
                val learnMore = argumentValue as LearnMore
                val listener = adapter.listener
                if (listener != null) {
                    // The learn-more action reaches the timeline listener only when one is set;
                    // otherwise the click has no effect.
                    listener.onAction(learnMore.action, null)
                }
                return
            }
            8 -> {
                val adapter = receiverValue as BillsTimelineAdapter
                val item = argumentValue as BillsAUServiceItem
                val viewModel = adapter.billsViewModel
                val action = item.auServices.action
                // The service's action is published whatever the switch currently shows.
                viewModel.actionEvent.value = action
                val switchView = view as SwitchCompat
                // A switch flips its checked state before the click listener runs, so this inverts
                // it back: a switch that was off and turned on by the tap is set off again. The
                // visible state changes only when other code sets it.
                switchView.setChecked(switchView.isChecked().not())
                return
            }
            9 -> {
                val adapter = receiverValue as BillsTimelineAdapter
                val item = argumentValue as BillsBannerItem
                val viewModel = adapter.billsViewModel
                val banner = item.bannerItem.button
                // A banner without a button publishes a null action instead of skipping the
                // assignment.
                val action = if (null == banner) null else banner.action
                viewModel.actionEvent.value = action
                return
            }
            10 -> {
                val adapter = receiverValue as BillsTimelineAdapter
                val item = argumentValue as BillsEmailItem
                val viewModel = adapter.billsViewModel
                val action = item.email.action
                // Exactly one of the two values is set: a missing email action falls back to
                // opening the bills history, and otherwise the action itself is published.
                if (null == action) {
                    viewModel.openBillsHistory.value = true
                } else {
                    viewModel.actionEvent.value = action
                }
                return
            }
            11 -> {
                val adapter = receiverValue as BillsTimelineAdapter
                val item = argumentValue as BillsCurrentFooterItem
                // The footer's data is pushed as-is to the view model; this branch publishes no
                // action.
                adapter.billsViewModel.currentFooterData.value = item.data
                return
            }
            12 -> {
                val adapter = receiverValue as BillsTimelineAdapter
                val item = argumentValue as PendingBillItem
                adapter.billsViewModel.actionEvent.value = item.action
                return
            }
            13 -> {
                val adapter = receiverValue as BillsTimelineAdapter
                val item = argumentValue as UpcomingBillItem
                val listener = adapter.listener
                if (null != listener) {
                    val faq = item.upcomingBill.disclaimer
                    // A missing disclaimer sends a null action to the listener.
                    listener.onAction(if (faq == null) null else faq.action, null)
                }
                // The tap is tracked with a fixed item name and location even when no listener
                // exists.
                ClevertapUtils.trackItemTap(
                    Item.Button,
                    mapOf(
                        Pair("Item Name", "Billing FAQ"),
                        Pair("Item Location", "Billing")
                    )
                )
                return
            }
            14 -> {
                // The dialog and a shared reference holder are handed to the dialog class's own
                // pay handler, which does all of the work.
                CurrentBillPayDialog.onPayButtonClick(
                    receiverValue as CurrentBillPayDialog,
                    argumentValue as Ref.ObjectRef<*>
                )
                return
            }
            // Cases 15 and 16 pass the argument view to the dialog's pay method.
            15 -> {
                (receiverValue as CreditCapDialogFragment).payCreditCap(argumentValue as LoadingTextView)
                return
            }
            16 -> {
                (receiverValue as OutstandingBillDialogFragment).payOutstandingBill(argumentValue as LoadingTextView)
                return
            }
            17 -> {
                val holder = receiverValue as LineViewHolder
                val adapter = argumentValue as NumberLineAdapter
                val position = holder.absoluteAdapterPosition
                val pos = if (position != RecyclerView.NO_POSITION) Integer.valueOf(position) else null
                if (null == pos) {
                    return
                }
                val listener = adapter.onEditClickListener
                // The position indexes adapter.items directly; a line holder at position 2 passes
                // items[2] to the edit callback.
                listener.invoke(adapter.items.get(pos.toInt()))
                return
            }
            18 -> {
                val holder = receiverValue as NotificationViewHolder
                val item = argumentValue as NotificationModel2
                val position = holder.absoluteAdapterPosition
                val pos = if (position != RecyclerView.NO_POSITION) Integer.valueOf(position) else null
                if (null == pos) {
                    return
                }
                // The callback receives both the item captured when the listener was built and the
                // holder's current position, which can differ from where the item was first bound.
                holder.adapter.notifClickCallback.invoke(item, pos)
                return
            }
            19 -> {
                val adapter = receiverValue as ProfileSettingsAdapter
                val pair = argumentValue as IntPair
                // Only the pair's second value becomes the selected setting id; the first is not
                // used here.
                adapter.profileViewModel.selectedSettingId.value = pair.second
                return
            }
            20 -> {
                val adapter = receiverValue as ArticleListAdapter
                val item = argumentValue as ZDSearchArticle
                val logger = Logger2.logger
                logger.tag("SupportFragment")
                logger.log("adapter onHelpItemClick")
                // The adapter's callback must also be a StateHolder, because its state supplies
                // the fragment that hosts the article.
                val caller = adapter.callback as StateHolder
                val articleId = item.id
                val callingFrag = caller.state
                // An article is opened only while the calling fragment has a live activity.
                if (null == callingFrag.activity || !callingFrag.isActivityAlive()) return
                val bundle = Bundle()
                bundle.putLong("article_id", articleId)
                val fragment = ArticleHtmlFragment()
                fragment.setArguments(bundle)
                val activity = callingFrag.activity
                if (null == activity) return
                // The article fragment is added, not swapped in, on the help container, with a
                // back stack entry under the same name so Back returns to the list. The commit is
                // allowed after state has been saved, and in that case the transaction can be lost
                // if the activity is restored.
                activity.supportFragmentManager.beginTransaction()
                    .add(com.alsabex.selfcare.R.id.help_root_container, fragment, "ArticleHtmlFragment")
                    .addToBackStack("ArticleHtmlFragment")
                    .commitAllowingStateLoss()
                return
            }
            21 -> {
                val addRewardBottomSheetBinding = receiverValue as AddRewardBottomSheetBinding
                val viewModel = argumentValue as AddRewardBottomSheet
                val refCode = addRewardBottomSheetBinding.promoCodeInput.getText()
                // A null or blank code stops here, before the apply button enters its loading
                // state.
                if (refCode.isNullOrBlank()) return
                addRewardBottomSheetBinding.btnApply.setLoading(
                    true,
                    true
                )
                // The input text is read again for the request, so the submitted code is whatever
                // the field holds at this moment.
                viewModel.viewModel.value.handleAction(
                    AddPromoCodeAction(
                        AddPromoCodeRequest(
                            addRewardBottomSheetBinding.promoCodeInput.getText().toString()
                        )
                    )
                )
                return
            }
            23 -> {
                val adapter = receiverValue as CategoriesAdapter
                val category = argumentValue as Category
                val categoryId = category.id
                val categoryName = category.name
                val categoryIdString = "categoryId"
                val categoryNameString = "categoryName"
                val viewModel = adapter.viewModel
                // The category id goes to the view model's stream, while the name is kept in the
                // shared HelpSelection object for later screens.
                viewModel.categoryClicks.onNext(categoryId)
                HelpSelection.categoryName = categoryName
                // The click is reported with the category id as a string and the name, under the
                // help-category resource keys.
                InstrumentationUtils.sendResourceAction(
                    mx.wimmx.att.R.string.help_category_click,
                    ViewIdentifierType.uuid,
                    UserAction.CLICK,
                    listOf(mx.wimmx.att.R.string.help_category_id),
                    mutableMapOf(
                        Pair(
                            categoryIdString,
                            java.lang.String.valueOf(categoryId)
                        ),
                        Pair(categoryNameString, categoryName)
                    ),
                )
                ClevertapUtils.trackTap(Item.HelpCategoryClick, Owner.CX, null)
                return
            }
            24 -> {
                val adapter = receiverValue as OtherItemsItem
                val viewModel = argumentValue as FaqViewModel
                // HelpSelection is updated before being emitted, so subscribers of sectionError
                // read the new item id and action from the emitted object.
                HelpSelection.otherItemId = adapter.itemId
                HelpSelection.otherItemAction = adapter.action
                viewModel.sectionError.onNext(HelpSelection)
                return
            }
            25 -> {
                val adapter = receiverValue as SectionsListDataHolder
                val viewHolder = argumentValue as FaqListAdapter2
                val article = adapter.zdArticle
                // A section without an article ignores the click, and no tracking is sent.
                if (null == article) return
                val viewModel = viewHolder.viewModel
                val sectionName = adapter.text
                val sectionId = adapter.id
                val param = ArticlePageDataHolder(sectionId, sectionName, article)
                viewModel.shareSubject.onNext(param)
                // The shared selection's article name and id take the section's text and id, the
                // same values put into the page data.
                HelpSelection.articleName = sectionName
                HelpSelection.articleId = sectionId
                val articleIdString = "articleId"
                val articleNameString = "articleName"
                InstrumentationUtils.sendResourceAction(
                    mx.wimmx.att.R.string.help_article_click,
                    ViewIdentifierType.uuid,
                    UserAction.CLICK,
                    listOf(mx.wimmx.att.R.string.help_article_page_id),
                    mutableMapOf(
                        Pair(
                            articleIdString,
                            java.lang.String.valueOf(sectionId)
                        ), Pair(
                            articleNameString, sectionName
                        )
                    ),
                )
                // Tracking runs only after the page data has been emitted.
                ClevertapUtils.trackTap(Item.HelpArticleClick, Owner.CX, null)
                return
            }
            26 -> {
                val adapter = receiverValue as RoamingCountriesAdapter
                val viewHolder = argumentValue as RoamingCountryViewHolder
                // With no click handler set, the click is dropped; the country goes with the
                // holder's binding adapter position.
                adapter.onItemClick?.invoke(viewHolder.country, viewHolder.getBindingAdapterPosition())
                return
            }
            27 -> {
                val adapter = receiverValue as SettingsListAdapter
                val item = argumentValue as SettingAboutItem
                val viewModel = adapter.viewModel
                val settingsId = item.settingsId
                val bundle = Bundle()
                // The flag tells the destination that it was reached from settings.
                bundle.putBoolean("IS_FROM_SETTINGS", true)
                viewModel.subject.onNext(SettingsNavigation(settingsId, bundle))
                return
            }
            28 -> {
                val dialogFragment = receiverValue as OttDialogFragment
                val binding = argumentValue as OtpBaseBinding2
                // Missing arguments or a non-Action value skip the listener, but the dialog is
                // still dismissed below.
                val option = dialogFragment.getArguments()?.getSerializable("x_pos_action")
                if (option is Action) {
                    val dialogFragmentListener = dialogFragment.listener
                    if (null != dialogFragmentListener) {
                        val data =
                            dialogFragment.getArguments()?.getBundle("x_bundle") ?: bundleOf()

                        data.putString("x_security_option_type", "OTT")
                        // The request id comes from the dialog's view model, and the token typed
                        // by the user comes from the OTP view.
                        data.putString(
                            "x_ott_request_od",
                            dialogFragment.viewModel.otpCode
                        )
                        data.putString(
                            "x_ott",
                            binding.otpView.getOTPText()
                        )
                        data.putBoolean("x_is_ott", true)
                        dialogFragmentListener.onAction(option, data)
                    }
                }
                val fragmentManager = dialogFragment.getParentFragmentManager()
                // Dismissing after the fragment manager has saved its state would throw
                // IllegalStateException, so in that window the dialog stays open.
                if (!fragmentManager.isStateSaved) {
                    dialogFragment.dismiss()
                }
                return
            }
        }
    }
}
