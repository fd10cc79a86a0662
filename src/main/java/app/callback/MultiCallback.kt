/*
 * Adapts several screens to one callback object: the `type` code picks the branch, and each branch
 * casts `owner` to the class it expects. Callers wire it in as a window-insets listener, a
 * tab-title strategy, an activity-result or fragment-result handler, an Rx Single source or a
 * filter. If an owner does not match its branch's cast, the call throws ClassCastException. Only
 * one method per interface is used for any given instance.
 */
package app.callback

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import com.alsabex.api.model.account.BillHistoryModel
import com.alsabex.commonui.fragments.onboarding.OnboardingFragment
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.UserRepositoryProvider
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.ui.countries.RoamingCountriesViewModel
import com.alsabex.selfcare.ui.dialog.PayOutstandingBillsDialog
import com.alsabex.selfcare.ui.esim.EsimQrManualInstallFragment
import com.alsabex.selfcare.ui.notification.NotificationPagerFragment
import com.alsabex.selfcare.ui.profile.IntlProfileFragment
import com.alsabex.selfcare.v2.dashboard.reward.RewardFragment2
import com.alsabex.selfcare.v2.main.onboarding.OnboardingViewModel
import com.alsabex.selfcare.v2.quiltV2.view.BaseQuiltFragment
import com.alsabex.selfcare.v2.quiltV2.view.DashboardPagerFragment
import com.alsabex.selfcare.v2.quiltV2.view.ProductBottomSheetFragment
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PromoListEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import error.mapServiceError
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate
import kotlin.LazyThreadSafetyMode
import mx.wimmx.att.R

/**
 * `type` is read by four of the callbacks; `onFragmentResult` and `test` ignore it and always cast
 * `owner` to one fixed class.
 */
class MultiCallback(val owner: Any, val type: Int) :
    OnApplyWindowInsetsListener,
    SingleOnSubscribe<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<Any?>,
    FragmentResultListener,
    Predicate<Any> {

    /**
     * The request key and bundle are not read, so any result delivered to this listener triggers a
     * refresh.
     */
    override fun onFragmentResult(s: String, bundle: Bundle) {
        (owner as BaseQuiltFragment).onRefresh()
    }

    /**
     * Type 10 handles the profile screen, and any other type handles the product bottom sheet; in
     * both branches `result` must be an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            10 -> {
                val identity = owner as IntlProfileFragment
                val refreshData = result as ActivityResult
                if (refreshData.resultCode == Activity.RESULT_OK) {
                    identity.viewModel.fetchProfile()
                    // Once the profile is fetched again, an empty bundle is posted under this key
                    // on the activity's fragment manager, so whatever listens for that key is told
                    // to reload.
                    identity.activity?.supportFragmentManager?.setFragmentResult("dashboard-refresh-all-page", bundleOf())
                }
            }

            else -> {
                val viewGroupProcess = owner as ProductBottomSheetFragment
                val multiBtnInfo = result as ActivityResult
                if (multiBtnInfo.resultCode == Activity.RESULT_OK) {
                    val selectedIntent = multiBtnInfo.data
                    val iterableArrayList = selectedIntent?.getStringArrayListExtra("promoCodes")
                    iterableArrayList?.let { list ->
                        val arrNonNull = list.toList().filter { it!!.isNotBlank() }
                        viewGroupProcess.productViewModel().onEvent(PromoListEvent(arrNonNull))
                    }
                }
            }
        }
    }

    /**
     * TabLayoutMediator calls this once per tab position to set each tab's text.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            8 -> {
                val viewVersionHelper = owner as EsimQrManualInstallFragment
                // Each configured tab sets the pager back to page 0 with animation.
                viewVersionHelper.binding.viewPager.setCurrentItem(0, true)
                if (position == 0) {
                    tab.text = getLocalizedString("qr_code")
                } else if (position == 1) {
                    tab.text = getLocalizedString("manual")
                }
            }

            9 -> {
                val versionFrag = owner as NotificationPagerFragment
                if (position == 0) {
                    // The title is taken by index from the adapter's `titles` list.
                    tab.text = versionFrag.pageAdapter.titles[position]
                } else if (position == 1) {
                    tab.text = versionFrag.pageAdapter.titles[position]
                    // The badge is created on the second tab and given a dark red background with
                    // white text.
                    if (ClevertapUtils.getNotificationInboxCount() >= 0) {
                        // Badge showing the number of unread messages, white text on dark red
                        val badge = tab.orCreateBadge
                        badge.backgroundColor = ContextCompat.getColor(versionFrag.requireContext(), R.color.dark_red)
                        badge.badgeTextColor = Color.WHITE
                        // A positive count shows its number, so 3 unread messages shows "3"; a
                        // count of 0 keeps the badge but hides it.
                        if (ClevertapUtils.getNotificationInboxCount() > 0) {
                            badge.number = Math.max(0, ClevertapUtils.getNotificationInboxCount())
                            badge.isVisible = true
                        } else {
                            badge.isVisible = false
                        }
                    }
                }
            }

            11 -> {
                val viewManualInstallFragment = owner as RewardFragment2
                // A position outside the adapter's `tabTitles` range throws an index exception.
                tab.text = viewManualInstallFragment.rewardPageAdapter.tabTitles[position]
            }

            else -> {
                val viewTreeVersion = owner as DashboardPagerFragment
                tab.text = viewTreeVersion.dashboardPagerAdapter.getTabTitle(position)
            }
        }
    }

    /**
     * Keeps a bill only while something remains to pay, with a null price or paid value counted as
     * 0.0; price 100 and paid 40 gives 60, so the bill is kept, and paid 100 gives 0, so it is
     * dropped.
     */
    override fun test(item: Any): Boolean {
        val paymentDialog = owner as PayOutstandingBillsDialog
        val billHistoryModel = item as BillHistoryModel

        return ((billHistoryModel.price?.value ?: 0.0) - (billHistoryModel.paid?.value
            ?: 0.0)) > 0
    }

    /**
     * Both branches return the same insets they were given, so the insets are not consumed and
     * child views still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            3 -> {
                val onboardingFrag = owner as OnboardingFragment
                val systemBars = insets.getInsets(1)
                // The listener is set on the fragment's root view, which holds the skip button.
                val btnSkip = view.findViewById<View>(com.alsabex.commonui.android.R.id.btnSkip)
                val params = btnSkip.layoutParams as ViewGroup.MarginLayoutParams
                // The top margin is the base dimension plus the top inset; a 16 px dimension with
                // a 63 px top inset gives 79 px.
                params.topMargin = view.context.resources
                    .getDimensionPixelSize(com.alsabex.commonui.android.R.dimen.mp_half) + systemBars.top
                // Setting the layout params again applies the new margin and requests a new
                // layout.
                btnSkip.layoutParams = params
                return insets
            }

            else -> {
                val activity = owner as SplashAnimationActivity
                return insets
            }
        }
    }

    /**
     * Runs once per subscription, and each branch ends in exactly one onSuccess or onError.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (type) {
            4 -> {
                val amApplication = owner as AmApplication
                // The Lazy is read at once and not kept, so each subscription builds a new
                // provider and casts it to UserPreferences.
                val userRepository = lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    UserRepositoryProvider(amApplication, null, null)
                ).value as UserPreferences
                // The user data is cleared first, and only then is `true` emitted.
                userRepository.clearUserData(true)
                emitter.onSuccess(true)
            }

            6 -> {
                val roamingCountryViewModel = owner as RoamingCountriesViewModel
                val data = roamingCountryViewModel.roamingCountryConfig.roamingCountries.data
                // A null or empty list fails the Single with "No data found" instead of emitting
                // an empty value.
                if (!data.isNullOrEmpty()) {
                    emitter.onSuccess(data)
                } else {
                    emitter.onError(Throwable("No data found"))
                }
            }

            12 -> {
                val ow = this.owner as OnboardingViewModel
                val oc = ow.onboardingPreferences
                val onboardingPref = oc.getBooleanOrDefault(
                    "show_v2_onboarding",
                    true
                )
                // With "show_v2_onboarding" false and "completed" false, "completed" is written as
                // true and false is emitted; with the flag true, nothing is written and true is
                // emitted.
                if (!onboardingPref && !oc.getBooleanOrDefault("show_v2_onboarding_completed", false)) {
                    oc.putBoolean("show_v2_onboarding_completed", true)
                }
                emitter.onSuccess(onboardingPref)
            }

            else -> {
                // Here `owner` is the error itself; it is mapped with code -1 and emitted as a
                // success value, so subscribers get the resolved backend error rather than an
                // onError.
                val it = owner as Throwable
                emitter.onSuccess(mapServiceError(-1, it).resolveBackendError())
            }
        }
    }
}
