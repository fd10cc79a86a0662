/*
 * Routes clicks from many unrelated screens through one listener. The constructor fixes a selector
 * and a target, and onClick casts the target to the type that selector expects and runs one action
 * on it: dismissing a dialog, going back, finishing an activity, showing a dropdown, or passing
 * the click to a callback. Branches share nothing but the clicked view, whose tag some of them
 * pass on. A target of the wrong type throws ClassCastException at the cast. Selectors with no
 * branch of their own, 18 among them, fall through to the ClickGate branch.
 */
package ai.galtenor.feedbackagent.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentManager
import com.alsabex.api.model.common.Action
import com.alsabex.commonui.fragments.onboarding.OnboardingFragment
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.data.local.user.CleverTapPreferences
import com.alsabex.selfcare.socials.SocialsBottomSheet
import com.alsabex.selfcare.ui.activity.BarCodeCaptureActivity
import com.alsabex.selfcare.ui.activity.BillPDFViewActivity
import com.alsabex.selfcare.ui.countries.CountriesDialog
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.PayCreditCapDialogFragment
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.PayOutstandingBillDialogFragment
import com.alsabex.selfcare.ui.esim.EsimOneClickInstallFragment
import com.alsabex.selfcare.ui.widget.InstantAutoComplete
import com.alsabex.selfcare.ui.di.WimOptionBottomSheetDialog
import com.alsabex.selfcare.util.SupportUtils
import com.alsabex.selfcare.util.webview.WebViewItemHolder
import com.alsabex.selfcare.v2.dashboard.reward.AddRewardBottomSheet
import com.alsabex.selfcare.v2.dashboard.reward.RewardListFragment
import com.alsabex.selfcare.v2.faq.view.FaqDetailFragment
import com.alsabex.selfcare.v2.faq.view.FaqFragment
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import com.alsabex.selfcare.v2.quiltV2.view.CutOffDialog
import com.alsabex.selfcare.v2.quiltV2.view.DashboardPagerFragment
import com.alsabex.selfcare.v2.quiltV2.view.QuiltOptionsBottomSheet
import com.alsabex.selfcare.v2.settings.view.RoamingCountriesAdapter
import com.alsabex.selfcare.v2.user.view.OttDialogFragment
import com.alsabex.selfcare.v2.user.view.SubmitEvent
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import app.analytics3.FirebaseEventTracker
import base.BaseBottomSheetFragment
import binding.BaseLayoutBinding
import app.ui.boost.BoostDialogListener
import clickgate.ClickGate
import clickgate.ClickGateInput
import timer.ApiKeys
import contactus.ContactUsViewModel
import dialog.DialogCloseListener
import footer.FaqFooter
import support.FooterLabel
import navigation.ActionHandler
import onboarding.OnboardingOptionAdapter
import request.AccountRequest
import app.clickstream.InstrumentationUtils

/**
 * Shared click listener for several screens: [selector] picks the handler and [target] is the
 * object that handler acts on.
 */
class ClickDispatcher(val target: Any?, val selector: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.selector) {
            0 -> {
                val screenRecorderController: ScreenRecorderController = target as ScreenRecorderController
                // Stopping is tried first and any exception is only printed, so the overlay is
                // still removed and a feedback screen still opens when stopping fails.
                try {
                    screenRecorderController.stopRecording()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The !! throws NullPointerException when the controller has no window manager,
                // which ends the click before any activity starts.
                val windowManager: ViewManager = screenRecorderController.windowManager!!
                windowManager.removeView(screenRecorderController.overlayView)
                val context: Context = screenRecorderController.appContext
                // FeedbackActivity is the default screen. An activityType equal to FEATURE_REQUEST
                // or REPORT_BUG swaps in the matching screen, and any other value, null included,
                // keeps the default.
                var intent = Intent(context, FeedbackActivity::class.java)
                val activityType: String? = screenRecorderController.activityType
                if (activityType == ApiKeys.FEATURE_REQUEST) {
                    intent = Intent(context, FeatureRequestActivity::class.java)
                } else if (activityType == ApiKeys.REPORT_BUG) {
                    intent = Intent(context, ReportBugActivity::class.java)
                }
                // The extra and flag are set on whichever intent was chosen, so all three screens
                // receive recording_saved = true.
                intent.putExtra("recording_saved", true)
                intent.addFlags(268435456)
                context.startActivity(intent)
            }
            1 -> {
                val optionAdapter: OnboardingOptionAdapter = target as OnboardingOptionAdapter
                val onOptionClick = optionAdapter.onOptionClick
                // view.tag is stored as non-null Any, so a view without a tag throws here before
                // the adapter's callback runs.
                val tag: Any = view.tag
                onOptionClick.invoke(tag)
            }
            2 -> {
                val onboardingFragment: OnboardingFragment = target as OnboardingFragment
                // Unlike selector 1, the tag is passed on with no local non-null check.
                onboardingFragment.onOptionSelected(view.tag)
            }
            3 -> {
                val socialsBottomSheet: SocialsBottomSheet =
                    target as SocialsBottomSheet
                socialsBottomSheet.dismiss()
            }
            4 -> {
                val barCodeCaptureActivity: BarCodeCaptureActivity =
                    target as BarCodeCaptureActivity
                barCodeCaptureActivity.finish()
            }
            5 -> {
                (target as BillPDFViewActivity).onBackPressed()
            }
            6 -> {
                // The cast is nullable, so a null target makes this branch do nothing instead of
                // throwing as the other casts would.
                val boostDialogListener: BoostDialogListener? = target as BoostDialogListener?
                if (boostDialogListener != null) {
                    boostDialogListener.dialog.onButtonClicked()
                }
            }
            7 -> {
                val baseLayoutBinding: BaseLayoutBinding = target as BaseLayoutBinding
                // The recipient is read from localized strings before the null checks. A missing
                // root view or context ends the click silently, with no email sent.
                val localizedString: String = getLocalizedString("customer_support_email")
                val rootView: View? = baseLayoutBinding.rootView
                if (rootView == null) return
                val context: Context? = rootView.context
                if (context == null) return
                SupportUtils.sendEmail(
                    context,
                    localizedString,
                    SupportUtils.getEmailSubject(context),
                    SupportUtils.getEmailBody(context)
                )
            }
            8 -> {
                val countriesDialog: CountriesDialog = target as CountriesDialog
                countriesDialog.dismiss()
            }
            9 -> {
                (target as DialogCloseListener).onDialogClosed(view)
            }
            10 -> {
                val payCreditCapDialogFragment: PayCreditCapDialogFragment = target as PayCreditCapDialogFragment
                payCreditCapDialogFragment.dismiss()
            }
            11 -> {
                val payOutstandingBillDialogFragment: PayOutstandingBillDialogFragment =
                    target as PayOutstandingBillDialogFragment
                payOutstandingBillDialogFragment.dismiss()
            }
            12 -> {
                // Back goes through the host activity's dispatcher, so registered back callbacks
                // get to handle it. A fragment with no activity does nothing.
                val activity: ComponentActivity? = (target as EsimOneClickInstallFragment).activity
                if (activity == null) return
                val onBackPressedDispatcher: OnBackPressedDispatcher? =
                    activity.onBackPressedDispatcher
                onBackPressedDispatcher?.onBackPressed()
            }
            13 -> {
                (target as InstantAutoComplete).showDropDown()
            }
            14 -> {
                val wimOptionBottomSheetDialog: WimOptionBottomSheetDialog = target as WimOptionBottomSheetDialog
                // The stored tab, which may be null, is sent with the click_back event before the
                // sheet is dismissed.
                val selectedTab: String? = (wimOptionBottomSheetDialog.preferencesLazy.value as CleverTapPreferences).getString("user_selected_tab")
                if (!"click_back".isBlank()) {
                    (wimOptionBottomSheetDialog.eventTrackerLazy.value as FirebaseEventTracker).trackEvent("click_back", selectedTab)
                }
                wimOptionBottomSheetDialog.dismiss()
            }
            15 -> {
                (target as WebViewItemHolder).onItemClick.invoke(view, 0)
            }
            16 -> {
                val rewardListFragment: RewardListFragment = target as RewardListFragment
                // A new sheet is built on each click and shown on the activity's fragment manager
                // under the tag AddRewardBottomSheet. requireActivity throws if the fragment is
                // detached.
                val addRewardBottomSheet: BaseBottomSheetFragment = AddRewardBottomSheet()
                val supportFragmentManager: FragmentManager =
                    rewardListFragment.requireActivity().supportFragmentManager
                addRewardBottomSheet.show(supportFragmentManager, "AddRewardBottomSheet")
            }
            17 -> {
                val addRewardBottomSheet: AddRewardBottomSheet =
                    target as AddRewardBottomSheet
                addRewardBottomSheet.dismiss()
            }
            19 -> {
                ((target as FaqFragment).viewModelLazy.value as FaqViewModel).refresh()
            }
            20 -> {
                val faqDetailFragment: FaqDetailFragment = target as FaqDetailFragment
                val faqViewModel: FaqViewModel = faqDetailFragment.viewModelLazy.value as FaqViewModel
                // The footer action is found through the null-safe chain footerData, label,
                // action. If any link is null, the click ends with no action and no tracking.
                val faqFooter: FaqFooter? = faqViewModel.footerData.value as FaqFooter?
                val footer: FooterLabel? = faqFooter?.label
                val action: Action? = footer?.action
                if (action == null) return
                val actionHandler: ActionHandler? = faqDetailFragment.actionHandler
                // A missing actionHandler skips only the action; the click is still tracked below.
                actionHandler?.handle(action, null)
                // Resolves the contact-us view model before logging the footer click
                val contactUsViewModel: ContactUsViewModel =
                    faqDetailFragment.contactUsViewModelLazy.value as ContactUsViewModel
                // The click is logged with fixed identifiers of type uuid, only after an action
                // was found.
                InstrumentationUtils.track(
                    "c4708203-a07b-4646-872a-06e049a2f36f",
                    ViewIdentifierType.uuid,
                    UserAction.CLICK,
                    mutableListOf("6900d51a-1058-446c-ac18-9b32e3b10bf2")
                )
            }
            21 -> {
                val materialAutoCompleteTextView: MaterialAutoCompleteTextView =
                    target as MaterialAutoCompleteTextView
                // Focus is requested before the dropdown opens, so the field is the active one
                // while its suggestions show.
                materialAutoCompleteTextView.requestFocus()
                materialAutoCompleteTextView.showDropDown()
            }
            22 -> {
                val dashboardPagerFragment: DashboardPagerFragment =
                    target as DashboardPagerFragment
                // The overlay is hidden first, then "0" is stored under first_time_login_user, and
                // only then is the fragment told the overlay was dismissed.
                dashboardPagerFragment.binding.firstLoginOverlay.container.visibility = View.GONE
                dashboardPagerFragment.userPreferences().putString("first_time_login_user", "0")
                dashboardPagerFragment.onOverlayDismissed()
            }
            23 -> {
                (target as QuiltOptionsBottomSheet).dismiss()
            }
            24 -> {
                val cutOffDialog: CutOffDialog = target as CutOffDialog
                cutOffDialog.dismiss()
            }
            25 -> {
                val roamingCountriesAdapter: RoamingCountriesAdapter =
                    target as RoamingCountriesAdapter
                // The full countries list replaces visibleCountries. Clearing first keeps entries
                // from appearing twice, and notifyDataSetChanged redraws every row because no
                // positions are tracked.
                roamingCountriesAdapter.isExpanded = true
                roamingCountriesAdapter.visibleCountries.clear()
                roamingCountriesAdapter.visibleCountries.addAll(roamingCountriesAdapter.countries)
                roamingCountriesAdapter.notifyDataSetChanged()
            }
            26 -> {
                val ottDialogFragment: OttDialogFragment = target as OttDialogFragment
                // A null accountId becomes an empty string, so the submit event is sent either
                // way, possibly with an empty id.
                val submitEvent: SubmitEvent = SubmitEvent(
                    AccountRequest(ottDialogFragment.viewModel().accountId ?: "")
                )
                ottDialogFragment.viewModel().onEvent(submitEvent)
            }
            27 -> {
                val datePicker: MaterialDatePicker<*> = target as MaterialDatePicker<*>
                datePicker.R_2.isEnabled = (datePicker.k() as SingleDateSelector).a != null
                datePicker.P.toggle()
                // A alternates on each click: 1 becomes 0 and any other value becomes 1, for
                // example 0 → 1 → 0. The enabled state set above is taken from the selector before
                // any of these updates run.
                datePicker.A = if (datePicker.A != 1) 1 else 0
                datePicker.q(datePicker.P)
                datePicker.o()
            }
            28 -> {
                val clickGateInput: ClickGateInput = target as ClickGateInput
                val editText: EditText? = clickGateInput.editText
                // With no edit text the click does nothing. Otherwise the text is cleared before
                // onTextCleared runs, so the callback sees an empty field.
                if (editText != null) {
                    editText.getText()?.clear()
                    clickGateInput.onTextCleared()
                }
            }
            else -> {
                (target as ClickGate).handleClick()
            }
        }
    }
}
