/*
 * Hosts the rewards screen: a tab strip over a ViewPager2 with one BenefitFragment per
 * BenefitState, plus a founder club banner tile. onContentInflated binds the views, sets the title
 * and logs a view event. It then sets the pager adapter before attaching the TabLayoutMediator,
 * whose BenefitBannerSource reads that adapter for tab text. A second BenefitBannerSource feeds an
 * RxJava Single that loads the banner on an io thread and hands it to the main thread, and that
 * subscription is disposed only in onDestroy.
 */
package com.alsabex.selfcare.ui.benefits

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.alsabex.localization.repo.FunctionWrapper
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.UiUtils2
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleObserveOn
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.getKoin
import actions.ActionHandler
import app.analytics3.FirebaseEventTracker
import databinding.FragmentBenefitPagerBinding
import io.reactivex.disposables.CompositeDisposable
import refresh.RefreshCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.android.material.tabs.TabLayoutMediator
import ui.state.BaseEventViewModel

class BenefitPagerFragment : BaseFragment2(), RefreshCallback {

    private var showToolbar: Boolean = false
    override val layoutId = R.layout.fragment_benefit_pager
    internal var listener: ActionHandler? = null
    internal lateinit var binding: FragmentBenefitPagerBinding
    /**
     * Built in this fragment's own view model store by BenefitPagerViewModelLazy.
     */
    override val viewModel: BenefitViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BenefitPagerViewModelLazy(this, null, { this }, null, null)
    )
    private val disposables = CompositeDisposable()

    /**
     * Set only in onContentInflated; BenefitBannerSource reads it for tab titles, so reading it
     * any earlier throws.
     */
    lateinit var pagerAdapter: BenefitPagerAdapter
        private set

    /**
     * Fetched from Koin on first use, which happens in onContentInflated.
     */
    private val analytics : FirebaseEventTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(FirebaseEventTracker::class, null, null)
    }

    companion object

    fun shouldShowToolbar(): Boolean {
        return showToolbar
    }

    fun showsBackButton(): Boolean {
        return false
    }

    fun showsTitle(): Boolean {
        return false
    }

    fun getEventViewModel(): BaseEventViewModel<*> {
        return viewModel
    }

    override fun readArguments() {
        // False when the bundle or the SHOW_TOOLBAR argument is missing.
        showToolbar = arguments?.getBoolean("SHOW_TOOLBAR") == true
        // On the benefits refresh key, onRefresh runs, then the same key with an empty bundle goes
        // to BenefitPagerFragmentHandleBundle1.
        setFragmentResultListener(
            "benefits-refresh-all-page") { _,_ ->
            onRefresh()
            BenefitPagerFragmentHandleBundle1(this)("benefits-refresh-all-page", android.os.Bundle())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the host to implement ActionHandler; any other context makes this cast throw.
        listener = context as ActionHandler
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onRefresh() {

    }

    override fun onContentInflated(view: View) {
        // Each required view is looked up by id, and a missing one throws with that id's name.
        val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tabLayout) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tabLayout))
        val tileImage = ViewBindings.findChildViewById<View>(view, R.id.tileImage) as ShapeableImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tileImage))
        val viewPager = ViewBindings.findChildViewById<View>(view, R.id.viewPager) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewPager))
        binding = FragmentBenefitPagerBinding(view as ConstraintLayout, tabLayout, tileImage, viewPager)
        setToolbarTitle(getLocalizedString("rewards_navigation_item"))
        analytics.forwardEventWithParams("viewed_rewards_listing_page","active_rewards_listing_page")
        pagerAdapter = BenefitPagerAdapter(this)
        // The adapter must be on the pager before attach, which throws without one.
        binding.viewPager.adapter = pagerAdapter
        // Tab i is titled from benefitStates[i], the same index the adapter uses for page i.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, BenefitBannerSource(this)).attach()
        initBannerView()
    }

    // Loads the founder club banner config in the background and delivers it on the main thread.
    private fun initBannerView() {
        // subscribeOn moves the remote config read in BenefitBannerSource.subscribe onto an io
        // thread; SingleObserveOn posts the result to the main thread.
        val single = SingleObserveOn(
            SingleCreate(BenefitBannerSource(this)).subscribeOn(Schedulers.io()),
            AndroidSchedulers.mainThread()
        )
        // An enabled banner shows its image in the tile, and a tap runs its action; errors are
        // swallowed, leaving the tile's layout visibility.
        val observer = ConsumerSingleObserver<FounderClubBannerModel>(
            FunctionWrapper(17) { banner: Any? ->
                BenefitPagerFragmentInitBannerView2(this)(banner as FounderClubBannerModel)
            },
            FunctionWrapper(18) { _: Any? -> }
        )
        single.subscribe(observer)
        // Added after subscribing, so the dispose in onDestroy also cancels a load still in
        // flight.
        UiUtils2.addDisposable(disposables, observer)
    }

    override fun handleEvent(event: Any) {

    }
}
