/*
 * Shows a bottom sheet for buying one product. The product arrives as the serialized "product"
 * argument and is handed to ProductBottomSheetViewModel. From then on, each screen change flows
 * back through the LiveData observers registered in onViewCreated. User taps go either to the view
 * model as events or to listener and observer classes that receive this fragment; these cover
 * promo entry, duration change, start now/later and buy. setLoading is where the controls are
 * enabled or disabled as a group, and it records the flag in the view model's isUiEnabled, which
 * the promo text watcher reads back. binding and product are lateinit, so nothing may read them
 * before onCreateView and the first productPopup emission respectively.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import actions.ActionHandler
import app.analytics3.EventTracker
import app.analytics3.FirebaseEventTracker
import app.analytics5.Analytics
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import base.BaseBottomSheetFragment
import com.alsabex.api.model.payment.SelectedPaymentOptionData
import com.alsabex.api.model.shop.ProductPopup
import com.alsabex.api.model.subscription.AddonSubscriptionRequest
import com.alsabex.localization.repo.LocalizationRepository
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PromoListEvent
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PurchaseRequestEvent
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AbstractQuiltViewModel
import com.alsabex.selfcare.v2.shop.util.UserConsentState
import com.alsabex.selfcare.util.reformatDate
import com.alsabex.selfcare.v2.widgets.LoadingButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import databinding.ProductPurchaseBottomSheetDialogBinding
import app.listeners.FragmentNavigator
import session.SessionStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductPopupFragment : BaseBottomSheetFragment() {
    /**
     * Kept as the Lazy itself, so productViewModel() and the viewModel getter resolve the same
     * instance on first use.
     */
    private val productViewModelLazy = viewModel<ProductBottomSheetViewModel>()
    private val userPreferences by inject<UserPreferences>()
    private val quiltViewModel by inject<AbstractQuiltViewModel>()
    val multiLinePreferences by inject<MultiLinePreferences>()
    /**
     * Koin's Java inject returns a Lazy, so the tracker is only resolved when its value is first
     * read.
     */
    private val eventTracker = org.koin.java.KoinJavaComponent.inject<EventTracker>(EventTracker::class.java)
    private val localizationRepository by inject<LocalizationRepository>()
    var promoCode = ""
    /**
     * Assigned by the productPopup observer; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: ProductPopup
    /**
     * Set only when a non-blank "product_id" argument was given; otherwise it stays empty.
     */
    var selectedProductId = ""
    private val firebaseEventTracker by inject<FirebaseEventTracker>()
    lateinit var binding: ProductPurchaseBottomSheetDialogBinding
    /**
     * Each host-interface field holds the host activity only if it implements that interface, else
     * null, so calls through it are then skipped.
     */
    var actionHandler: ActionHandler? = null
    var navigator: FragmentNavigator? = null
    private var commonDialog: CommonDialog? = null
    /** The "payment processing" dialog shown while the payment status is polled. */
    var loadingDialog: CommonDialog? = null
    val sessionStore by inject<SessionStore>()
    /** The buy tap's analytics properties, and the app's analytics that records them. */
    val eventProperties = LinkedHashMap<String, Any>()
    val analyticsManager by inject<Analytics>()
    /**
     * Registered in onCreate and unregistered in onDestroy; a RESULT_OK result triggers a
     * dashboard refresh.
     */
    lateinit var promoResultLauncher: ActivityResultLauncher<Intent>

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog_FloatingDisabled

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionHandler = context as? ActionHandler
        navigator = context as? FragmentNavigator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment is started, which
        // doing it in onCreate satisfies.
        promoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshDashboard()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Forces the sheet fully expanded when shown instead of stopping at peek height; the as?
        // cast leaves any other dialog type unchanged.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProductPurchaseBottomSheetDialogBinding.inflate(inflater, container, false)
        // Typed promo codes are upper-cased as they are entered, so applyPromoCode always sends
        // upper-case text.
        binding.etPromoCode.filters = arrayOf(InputFilter.AllCaps())
        // Starts disabled; the text watcher set in onViewCreated enables it once the field is
        // non-blank and the UI is enabled.
        binding.btnAddPromo.isEnabled = false

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        commonDialog?.dismiss()
        // promoResultLauncher is always initialized here because onCreate precedes onDestroy.
        promoResultLauncher.unregister()
    }

    override fun onDetach() {
        super.onDetach()
        commonDialog?.dismiss()
        actionHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { arguments ->

            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("product", ProductPopup::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("product") as? ProductPopup
            }
            args?.let { popup ->
                productViewModel().mutableButtonMeta.value = popup.button?.meta
                productViewModel().setProduct(popup)
            }
        }

        // Runs on every popup emission, overwriting product and rebinding the title, buy label,
        // terms and start-option listeners.
        productViewModel().productPopup.observe(viewLifecycleOwner) { popup ->
            product = popup
            binding.tvTitle.text = popup.title
            binding.btnBuy.setText(popup.button?.title?.localize())
            setupTerms(popup)
            popup.activationButtons?.run {
                // The start-now and start-later listeners share one class and are told apart by
                // the index passed (0 and 1).
                binding.btnStartNow.setOnClickListener(StartOptionClickListener(this@ProductPopupFragment, binding.btnStartNow, startNow.title, 0))
                binding.btnStartLater.setOnClickListener(StartOptionClickListener(this@ProductPopupFragment, binding.btnStartLater, popup, 1))
            }
        }

        // Done on the keyboard applies the code and returns true to consume the action; any other
        // action is left to the system.
        binding.etPromoCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyPromoCode(binding.etPromoCode)
                true
            } else {
                false
            }
        }
        // Any edit hides the previous promo error; a second watcher added later also runs on each
        // change and recomputes the add button's enabled state.
        binding.etPromoCode.doAfterTextChanged {
            binding.tvPromoError.visibility = View.GONE
        }
        binding.btnAddPromo.setOnClickListener {
            applyPromoCode(binding.etPromoCode)
        }
        // The view-all link and the buy button share ProductPurchaseClickListener and are told
        // apart by the index passed.
        binding.tvPromoCodeViewAll.setOnClickListener(ProductPurchaseClickListener(this, 2))
        binding.btnChangeDuration.setOnClickListener {
            productViewModel().onChangeDurationClicked()
        }
        binding.btnBuy.setOnClickListener(ProductPurchaseClickListener(this, 4))

        productViewModel().uiEnabled.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        // Each observer class receives this fragment and is subscribed through its invoke method.
        productViewModel().state.observe(viewLifecycleOwner, UiStateObserver(this)::invoke)
        productViewModel().statusList.observe(viewLifecycleOwner, PaymentProcessingObserver(this)::invoke)
        productViewModel().manualPromoList.observe(viewLifecycleOwner, PromoErrorObserver(this)::invoke)
        productViewModel().amountInfo.observe(viewLifecycleOwner, DiscountObserver(this)::invoke)

        productViewModel().dashboardRefresh.observe(viewLifecycleOwner) {
            refreshDashboard()
        }

        productViewModel().benefitsRefresh.observe(viewLifecycleOwner) {
            refreshBenefits()
        }

        // View-model messages show with an empty title and image 0; the positive button refreshes
        // the dashboard and closes the sheet.
        productViewModel().dialogMessage.observe(viewLifecycleOwner) { message ->
            showDialog("", message, 0, shouldRefresh = true, dismissible = true)
        }

        productViewModel().navigateToDashboard.observe(viewLifecycleOwner) {
            navigateWithDashboardRefresh()
        }

        productViewModel().action.observe(viewLifecycleOwner) {
            actionHandler?.handleAction(it)
        }

        // Each promo is a (type, code) pair; only the codes are shown, joined with ", ", e.g. two
        // promos "A" and "B" show "A, B".
        productViewModel().promoList.observe(viewLifecycleOwner) { promos ->
            binding.tvPromoCode.text = promos.joinToString { it.second }
        }

        productViewModel().primaryButtonState.observe(viewLifecycleOwner) {
            updatePrimaryButton(it)
        }

        // newInstance always stores "product_id", but only a non-blank value starts the add-on
        // purchase. The progress bar is hidden on each emission of quiltViewModel.liveData.
        val productId = arguments?.getString("product_id")
        if (productId != null && productId.isNotBlank()) {
            binding.progressBar.visibility = View.VISIBLE
            quiltViewModel.purchaseAddOn(productId)
            quiltViewModel.liveData.observe(viewLifecycleOwner) {
                binding.progressBar.visibility = View.GONE
            }
            selectedProductId = productId
        }

        // Tapping the end-duration area behaves exactly like tapping the change-duration button.
        binding.durationViewEnd.setOnClickListener {
            binding.btnChangeDuration.performClick()
        }
        binding.etPromoCode.doAfterTextChanged { text ->
            binding.btnAddPromo.isEnabled = productViewModel().isUiEnabled && !text.isNullOrBlank()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // textOn and textOff are set to the same string so the toggle label does not change with
        // its checked state.
        binding.btnStartNow.textOff = getLocalizedString("label_start_now_title")
        binding.btnStartNow.textOn = getLocalizedString("label_start_now_title")
        binding.btnStartLater.textOff = getLocalizedString("label_start_later_title")
        binding.btnStartLater.textOn = getLocalizedString("label_start_later_title")

        // The span covers the whole label, from 0 to its length, underlining the entire text.
        val text = getLocalizedString("apply_promo_code")
        val content = SpannableStringBuilder()
        val underline = UnderlineSpan()
        val start: Int = content.length
        content.append(text)
        val end: Int = content.length
        content.setSpan(underline, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The builder is copied into an immutable SpannedString before being set as the add
        // button's text.
        val res: SpannedString = SpannedString(content)
        binding.btnAddPromo.setText(res, TextView.BufferType.SPANNABLE)
        binding.etPromoCode.hint = getLocalizedString("promocode_placeholder")
        binding.tvDurationEnd.text = getLocalizedString("roam_boost_end_label")
        binding.tvDurationStart.text = getLocalizedString("roam_boost_start_label")
        binding.btnChangeDuration.text = getLocalizedString("change")
        binding.tvNotesTitle.text = getLocalizedString("thing_note")
        binding.tvNotesTitleTwo.text = getLocalizedString("thing_note")
        binding.btnLearnMore.text = getLocalizedString("learn_more")
        binding.tvStartActive.text = getLocalizedString("start_active_on")
        binding.tvPromoCodeViewAll.text = getLocalizedString("bonus_card_viewall")
        binding.labelSubscribeTitle.text = getLocalizedString("subscribe_product_title")
        binding.labelSubscribeSubtitle.text = getLocalizedString("subscribe_product_description")
    }

    // Shows either the consent terms (approved up front) or the plain terms of the product.
    private fun setupTerms(popup: ProductPopup) {
        val tvTerms = binding.tvTerms
        val productTermsInfo = popup.productTnC
        val termsInfo = popup.terms
        // productTnC takes precedence over terms; when both are null the terms view keeps whatever
        // visibility and text it had.
        if (productTermsInfo != null) {
            // With product-specific terms, consent is marked approved immediately and the terms
            // are always shown.
            productViewModel().consentTracker.userConsentState = UserConsentState.Approved
            tvTerms.visibility = View.VISIBLE
            val termsText = productTermsInfo.title
            // A null title leaves the view empty, and tapping it opens a dialog with an empty
            // message.
            tvTerms.text = if (termsText != null) {
                Html.fromHtml(termsText.localize(), Html.FROM_HTML_MODE_COMPACT)
            } else {
                null
            }
            tvTerms.setOnClickListener {
                showDialog("", termsText.orEmpty(), 0)
            }
        } else if (termsInfo != null) {
            // Plain terms are shown only when the view model's shouldShowTerms() returns true.
            tvTerms.visibility = if (!productViewModel().shouldShowTerms()) View.GONE else View.VISIBLE
            tvTerms.text = Html.fromHtml(termsInfo.text.localize(), Html.FROM_HTML_MODE_COMPACT)
            tvTerms.setOnClickListener {
                // The dialog receives the raw terms text, not the localized, HTML-parsed version
                // shown in the view.
                showDialog("", termsInfo.text, 0)
            }
        }
    }

    /**
     * The add button needs both an enabled UI and non-blank promo text, the same rule the text
     * watcher applies. Disabling puts the buy button into the Loading state, while enabling asks
     * the view model for the current button state. isUiEnabled is written last.
     */
    fun setLoading(enabled: Boolean) {
        binding.btnAddPromo.isEnabled = enabled && !binding.etPromoCode.text.isNullOrBlank()
        listOf<View>(binding.tvPromoCodeViewAll, binding.ivEditPaymentOption).forEach {
            it.isEnabled = enabled
        }
        listOf<TextView>(binding.tvTerms, binding.btnLearnMore).forEach {
            it.isEnabled = enabled
        }
        if (enabled) {
            updatePrimaryButton(productViewModel().getPrimaryButtonUiState())
        } else {
            updatePrimaryButton(ProductBottomSheetViewModel.PrimaryButtonUiState.Loading)
        }
        productViewModel().isUiEnabled = enabled
    }

    /** Closes the payment-processing dialog and lets the sheet be cancelled again. */
    fun resetPaymentUi() {
        loadingDialog?.dismiss()
        loadingDialog = null
        isCancelable = true
    }

    /** Gives the sheet's controls back to the user. */
    fun resetLoadingUi() = setLoading(true)

    /**
     * Closes the payment dialog first, then re-enables the controls.
     */
    fun clearLoadingUi() {
        resetPaymentUi()
        resetLoadingUi()
    }

    private fun refreshDashboard() {
        // Posts an empty-bundle result on the activity's fragment manager; if the fragment is
        // detached, activity is null and nothing is posted.
        activity?.supportFragmentManager?.setFragmentResult("dashboard-refresh-all-page", bundleOf())
    }

    private fun refreshBenefits() {
        val bundle = Bundle()
        bundle.putBoolean("benefits-refresh-all-page", true)
        // Unlike the dashboard signal, this result goes to the parent fragment manager and carries
        // a true flag under the same key.
        parentFragmentManager.setFragmentResult("benefits-refresh-all-page", bundle)
    }

    /** A [dismissible] dialog closes the sheet with its button; [isError] marks a failure's dialog. */
    fun showDialog(
        title: String,
        subtitle: String,
        image: Int,
        positiveButtonText: String? = null,
        shouldRefresh: Boolean = false,
        dismissible: Boolean = false,
        isError: Boolean = false
    ) {
        val dialog = CommonDialog.create {
            this.title = title
            this.message = subtitle
            // Image 0 is wrapped as-is, and a null positiveButtonText is passed through unchanged.
            this.icon = CommonDialog.AndroidResource.IntResource(image)
            this.positiveButton = positiveButtonText
        }
        // On the positive button the dashboard refresh, when requested, happens before the sheet
        // is dismissed.
        dialog.positiveListener = DialogClickListener2 {
            if (shouldRefresh) {
                refreshDashboard()
            }
            if (dismissible) {
                dismiss()
            }
        }
        dialog.show(parentFragmentManager, CommonDialog.TAG)
    }

    fun navigateWithDashboardRefresh() {
        // Asks the host navigator to open the screen identified by 1001 with a dashboard-refresh
        // flag; nothing happens if the host is not a FragmentNavigator.
        navigator?.createFragment(
            1001,
            false,
            bundleOf(
                "dashboard-refresh-all-page" to true
            )
        )
    }

    fun productViewModel() = productViewModelLazy.value

    /** The sheet's view model, as its observers read it. */
    val viewModel: ProductBottomSheetViewModel get() = productViewModelLazy.value

    fun applyPromoCode(etPromoCode: EditText) {
        // Blank input is ignored. Otherwise the code is trimmed and sent as a one-item list, e.g.
        // typing " save10 " sends ["SAVE10"] because of the caps filter. The keyboard is hidden
        // only when a code is sent.
        if (!etPromoCode.text.isNullOrBlank()) {
            productViewModel().onEvent(
                PromoListEvent(
                    listOf(
                        etPromoCode.text.toString()
                            .trim()
                    )
                )
            )
            UiUtils.hideKeyboard(etPromoCode)
        }
    }

    /**
     * isExistingCustomer is true for a subscribe-and-redirect button (ProductPurchaseClickListener): the
     * order is then paid on the button's web page. Nothing is sent unless productData holds a
     * value whose button meta has a productId. Only promo codes of type Manual are passed on, and
     * the product type falls back to "ADDON".
     */
    fun subscribe(isExistingCustomer: Boolean) {
        val userPreferences by inject<UserPreferences>()
        val multiLinePreferences by inject<MultiLinePreferences>()
        // User details come from stored preferences and the selected line's phone number; the
        // middle field is always null and the stored date of birth is passed through reformatDate.
        AddonSubscriptionRequest.UserDetails(
            userPreferences.getString("first_name"),
            null,
            userPreferences.getString("last_name"),
            multiLinePreferences.selectedTelcoLine?.phoneNo,
            userPreferences.getString("user_email"),
            reformatDate("yyyy-MM-dd", "dd-MM-yyyy", userPreferences.getString("dob")),
        ).let { details ->

            productViewModel().productPopup.value?.let {
                // The request is built only when the current popup, its button meta and its
                // productId are all non-null. A null promo list is sent as null rather than as an
                // empty list.
                it.button?.meta?.productId?.let { productId ->
                    productViewModel().onEvent(
                        PurchaseRequestEvent(
                            details,
                            productId,
                            it.title,
                            productViewModel().promoList.value
                                ?.filter { promo -> promo.first == ProductBottomSheetViewModel.PromoType.Manual }
                                ?.map { promo -> promo.second }
                                ?.toList(),
                            it.button?.meta?.purchaseType ?: "ADDON",
                            Pair(isExistingCustomer, it.button?.meta?.webViewUrl.orEmpty()),
                            binding.toggleSubscribeProd.isChecked,
                            SelectedPaymentOptionData(
                                paymentMethodId = productViewModel().mutableButtonMeta.value?.paymentMethodId,
                                transactioinInstrument = productViewModel().mutableButtonMeta.value?.instrumentId,
                                productId = productViewModel().mutableButtonMeta.value?.productId.orEmpty(),
                                paymentType = productViewModel().mutableButtonMeta.value?.paymentType,
                            ),
                            product.serviceType
                        )
                    )
                }
            }
        }
    }

    /**
     * Blank event names are dropped. Map values are turned into strings in a new HashMap, e.g.
     * {"price" to 10} is sent as {"price" to "10"} under the "shop_page" screen; a null map is
     * passed on as null.
     */
    fun logEvent(eventName: String, map: Map<String, Any>?) {
        if (eventName.isBlank()) return
        firebaseEventTracker.logFirebaseEvent(eventName, "shop_page", map?.mapValuesTo(HashMap()) { it.value.toString() })
    }

    private fun updatePrimaryButton(state: ProductBottomSheetViewModel.PrimaryButtonUiState) {
        with(binding.btnBuy) {
            when (state) {
                // Loading changes only the button's loading indicator and leaves its colors and
                // enabled state as they were.
                ProductBottomSheetViewModel.PrimaryButtonUiState.Loading -> {
                    this.setLoading(true, false)
                }
                ProductBottomSheetViewModel.PrimaryButtonUiState.SubscribeEnabled -> {
                    this.setLoading(false, false)
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setBackgroundColor(MaterialColors.getColor(this, R.attr.colorPrimaryDark))
                    this.setButtonType(LoadingButton.ButtonType.DEFAULT)
                }
                ProductBottomSheetViewModel.PrimaryButtonUiState.SubscribeDisabled -> {
                    // The disabled state sets a grey highlight background but does not change the
                    // text color.
                    this.setLoading(false, true)
                    isEnabled = false
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.colorControlHighlight
                        )
                    )
                }
                // The unsubscribe state is enabled like the others but uses the theme's error
                // color as its background.
                ProductBottomSheetViewModel.PrimaryButtonUiState.UnSubscribeEnabled -> {
                    this.setLoading(false, false)
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    setBackgroundColor(
                        MaterialColors.getColor(
                            this,
                            R.attr.colorError
                        )
                    )
                    this.setButtonType(LoadingButton.ButtonType.DEFAULT)
                }
                // Default is styled identically to SubscribeEnabled.
                ProductBottomSheetViewModel.PrimaryButtonUiState.Default -> {
                    this.setLoading(false, false)
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setBackgroundColor(MaterialColors.getColor(this, R.attr.colorPrimaryDark))
                    this.setButtonType(LoadingButton.ButtonType.DEFAULT)
                }
            }
        }
    }

    /**
     * The companion is exposed to Java as the static field FACTORY.
     */
    companion object ProductPopupFragmentFactory {
        /** This factory, as the Java callers read it (ProductPopupFragment.FACTORY). */
        @JvmField val FACTORY = this

        /** The sheet for [product]; a non-blank [productId] also fetches the product by id. */
        fun newInstance(product: ProductPopup, productId: String) = ProductPopupFragment().apply {
            // Both keys are always stored and read back in onViewCreated under the same names.
            arguments = bundleOf("product" to product, "product_id" to productId)
        }
    }
}
