package com.alsabex.commonui.fragments.onboarding

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2
import app.clickstream.InstrumentationUtils
import app.compat.BackPressCallback
import app.compat.Listener
import app.compat.OnboardingAdapter
import app.compat.OnboardingDataObserver
import app.compat.OnboardingPageCallback
import base.CommonDialogFragment
import com.alsabex.commonui.android.R
import com.alsabex.commonui.android.databinding.FragmentOnboardingBinding
import com.alsabex.commonui.fragments.onboarding.data.TutorialSlide
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import org.koin.android.ext.android.inject
import tracking.AppAnalytics

/**
 * This Fragment receives a list of items to display and also Skip Items to show a different view. The required arrays should be supplied
 * by the calling class/activity. DO NOT add business logic inside of this class unless necessary.
 *
 * @see TutorialSlide as the data class.
 */
class OnboardingFragment : CommonDialogFragment() {

    /**
     * These are argument bundle keys. The values survive fragment recreation.
     */
    companion object {
        private const val KEY_ITEMS = "x-items"
        private const val KEY_SKIP = "x-skip"
        private const val KEY_HIDE_ONSKIP = "x-hide-onskip"

        /**
         * this method creates a new instance of the OnboardingFragment.
         *
         * @param context current activity context
         * @param slides slides to render in as main slides on the onboarding carousel
         * @param skipSlides slides to render in as skip slides on the onboarding carousel
         * @param hideOnSkip set this value true to hide the carousel on skip or false to show the skip slides (listener will not be fired).
         *
         * @return returns a new instance of OnboardingFragment
         */
        fun create(
            context: Context,
            slides: List<TutorialSlide>,
            skipSlides: List<TutorialSlide>,
            hideOnSkip: Boolean,
        ) =
            OnboardingFragment().also {
                // putParcelableArrayList needs an ArrayList, so the lists are copied.
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelableArrayList(KEY_ITEMS, ArrayList(slides))
                    bundle.putParcelableArrayList(KEY_SKIP, ArrayList(skipSlides))
                    bundle.putBoolean(KEY_HIDE_ONSKIP, hideOnSkip)
                }
            }
    }

    /**
     * List of slides to show on the main control of the Onboarding.
     */
    private lateinit var slides: ArrayList<TutorialSlide>
    /**
     * List of slides to show on the Skip mode of the Onboarding.
     */
    private var skipSlides: List<TutorialSlide>? = null
    /**
     * boolean flag to close the modal onSkip or show the user a skipped version of the Onboarding.
     */
    private var hideOnSkip: Boolean = false
    /**
     * this listener can be initialized by the parent of the current fragment.
     * @see Listener
     */
    private var listener: Listener? = null
    /**
     * This is an internal var to change the current position of the view to revert when the user changes from
     * Main->Skip or Skip->Main
     */
    private var currentPosition: Int = 0

    private val analytics: AppAnalytics by inject()

    internal var binding: FragmentOnboardingBinding? = null

    internal val adapter: OnboardingAdapter = OnboardingAdapter(::handleAction)

    private val backPressedCallback = BackPressCallback(false)
    internal val pageChangeCallback = OnboardingPageCallback(this)
    private val adapterObserver = OnboardingDataObserver(this)

    override fun getTheme() = R.style.AppCompatDialog_FullScreen

    /**
     * The parent fragment is tried first with a safe cast. If it gives no listener, the activity
     * is cast with a hard cast, so an activity that is not a Listener throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Check if the Parent listener has been set if not return back to the Activity
        parentFragment.run {
            if (listener != null) null else this
        }?.let {
            listener = it as? Listener
        }
        activity.run {
            if (listener != null) null else this
        }?.let {
            listener = it as Listener
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. Back goes to
     * backPressedCallback, which stays disabled until onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = object : AppCompatDialog(requireContext(), theme) {
        override fun onBackPressed() = if (backPressedCallback.isEnabled) backPressedCallback.handleOnBackPressed() else super.onBackPressed()
    }.apply {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.run {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            // Transparent system bars let content draw behind them. The insets listener in
            // onViewCreated pads the content back out.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_onboarding, container, false)
        // The binding is built by hand. Either view missing throws with its resource name.
        val btnSkip: Button? = rootView.findViewById(R.id.btnSkip)
        if (btnSkip == null) {
            val missingId = rootView.resources.getResourceName(R.id.btnSkip)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val vpContent: ViewPager2? = rootView.findViewById(R.id.vpContent)
        if (vpContent == null) {
            val missingId = rootView.resources.getResourceName(R.id.vpContent)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        binding = FragmentOnboardingBinding(
            rootView as ConstraintLayout,
            btnSkip,
            vpContent
        )
        return rootView
    }

    /**
     * Method to set layout full screen
     */
    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog window exists, so the match-parent size applies.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val arguments = requireArguments()
        // API 33 and above use the typed getter. Missing main slides throw, while missing skip
        // slides fall back to an empty list.
        slides = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arguments.getParcelableArrayList(KEY_ITEMS, TutorialSlide::class.java)
        } else {
            arguments.getParcelableArrayList(KEY_ITEMS)
        } ?: throw IllegalStateException("x-items are required")
        skipSlides = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arguments.getParcelableArrayList(KEY_SKIP, TutorialSlide::class.java)
        } else {
            arguments.getParcelableArrayList(KEY_SKIP)
        } ?: emptyList()

        hideOnSkip = arguments.getBoolean(KEY_HIDE_ONSKIP, false)
        // This is enabled only once arguments are read, so back presses before then are not
        // consumed.
        backPressedCallback.isEnabled = true
        binding!!.run {
            btnSkip.setOnClickListener {
                if (hideOnSkip) {
                    dialog?.dismiss()
                } else {
                    // The current page is remembered so that a Back action can return to it. The
                    // jump to the last slide is not animated.
                    currentPosition = vpContent.currentItem
                    if (!skipSlides.isNullOrEmpty()) {
                        adapter.slides.clear()
                        adapter.slides.addAll(skipSlides.orEmpty())
                        adapter.notifyDataSetChanged()
                    }
                    vpContent.setCurrentItem(adapter.slides.size - 1, false)
                }
            }
            // The observers are registered before the slides are loaded, so they also see this
            // first notifyDataSetChanged.
            vpContent.registerOnPageChangeCallback(pageChangeCallback)
            adapter.registerAdapterDataObserver(adapterObserver)
            adapter.slides.clear()
            adapter.slides.addAll(slides)
            adapter.notifyDataSetChanged()
        }
        analytics.apply {
            InstrumentationUtils.sendResourceAction(
                R.string.view_first_page_of_carousel,
                ViewIdentifierType.uuid,
                UserAction.VIEW_LOADED
            )
        }
        // The adapter is attached only after it holds the main slides.
        binding!!.vpContent.adapter = adapter
    }

    private fun handleAction(action: Any?) {
        action.run {
            when (this) {
                is TutorialSlide.Action.Skip -> {
                    // This matches the skip button's behaviour: it dismisses when hideOnSkip is
                    // true, and otherwise jumps to the last slide.
                    if (hideOnSkip) {
                        dialog?.dismiss()
                    } else {
                        currentPosition = binding!!.vpContent.currentItem
                        if (!skipSlides.isNullOrEmpty()) {
                            adapter.slides.clear()
                            adapter.slides.addAll(skipSlides.orEmpty())
                            adapter.notifyDataSetChanged()
                        }
                        binding!!.vpContent.setCurrentItem(adapter.slides.size - 1, false)
                    }
                }
                is TutorialSlide.Action.Next -> {
                    dialog?.dismiss()
                    // The listener fires only when skip slides are shown rather than dismissing.
                    if (!hideOnSkip) {
                        listener?.execute()
                    }
                    analytics.apply {
                        InstrumentationUtils.sendResourceAction(
                            R.string.click_get_started,
                            ViewIdentifierType.uuid,
                            UserAction.CLICK,
                            listOf(R.string.view_dashboard)
                        )
                    }
                }
                is TutorialSlide.Action.Back -> {
                    //We are forcing to get back to the main if skipping
                    adapter.slides.clear()
                    adapter.slides.addAll(slides)
                    adapter.notifyDataSetChanged()
                    // Restores the page saved when skip was chosen. It is 0 if skip never ran.
                    binding!!.vpContent.setCurrentItem(currentPosition, false)
                }
                else -> {}
            }
        }
    }
}
