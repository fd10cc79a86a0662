/*
 * Binds a ProductPopup into the purchase bottom sheet each time one is emitted. It stores the
 * popup and product id on the fragment, sends a view analytics event, and publishes the button
 * meta to the view model. It then shows or hides each block of the sheet according to whether the
 * popup supplies it: text, how-to-use HTML, learn-more link, notes, start options, allowances,
 * duration, payment, promo, amount, subscription, primary button and footnote. The duration block
 * depends on the view model's subscribe mode: that mode seeds start, end and auto-renew LiveData,
 * while other modes show the popup's own expiry labels.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.alsabex.api.model.shop.ProductPopup
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import databinding.ItemProductAllowanceBinding
import java.util.Date

class PopupDataObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (ProductPopup) -> Unit {
    override fun invoke(productPopup: ProductPopup) {
        with(fragment) {
            productPopup.also {
                this.productPopup = it
                analyticsEventName = "viewed_product_name"
                // Publishing the button meta lets other code read it; UiStateObserver checks its
                // successMessage after a subscribe.
                viewModel.mutableButtonMeta.value = it.button?.meta
                // A product id already set on the fragment wins. Otherwise the id comes from the
                // button meta, and the !! throws if the button, meta or productId is null.
                val productId = if (!this.productId.isNullOrBlank()) this.productId else it.button?.meta?.productId!!
                this.productId = productId
                trackEvent(analyticsEventName, hashMapOf("Product_ID" to productId))
                binding.layoutLoading.visibility = View.GONE
                binding.tvTitle.apply {
                    visibility = if (!it.title.isNullOrBlank()) View.VISIBLE else View.GONE
                    text = it.title?.localize()
                }
                binding.tvDescription.apply {
                    visibility = if (!it.description.isNullOrBlank()) View.VISIBLE else View.GONE
                    text = it.description?.localize()
                }
                // Visibility follows howToUse, but the HTML is loaded either way, wrapped in a
                // white, margin-free body. A null howToUse loads an empty body.
                binding.webViewHowToUse.apply {
                    visibility = if (!it.howToUse.isNullOrBlank()) View.VISIBLE else View.GONE
                }.loadDataWithBaseURL(
                    null,
                    "<body style='background-color: #FFFFFF; margin: 0px;'>" + (it.howToUse
                        ?: "") + "</body>",
                    "text/html",
                    "utf-8",
                    null
                )
                binding.tvLearnMore.apply {
                    // Visibility depends on the web view link, while the shown text is the
                    // learn-more title, underlined over its full length.
                    val text = it.learnMore?.action?.data?.web_view?.link
                    visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
                }.text = it.learnMore?.title?.localize()?.let {
                    SpannableString(it).apply {
                        setSpan(
                            UnderlineSpan(), 0, it.length, 0
                        )
                    }
                }
                // The click listener is attached even when the link is hidden.
                binding.tvLearnMore.setOnClickListener(PopupClickListener(fragment, productPopup, 0))
                // Note layouts are only ever made visible here; a popup without a note leaves the
                // layout's existing visibility as it was.
                it.autoRenewNote?.run {
                    binding.layoutNotes.visibility = View.VISIBLE
                    binding.tvNotesTitle.text = title.localize()
                    binding.tvNotesDescription.text = description.localize()
                }
                it.note?.run {
                    binding.layoutNotesTwo.visibility = View.VISIBLE
                    binding.tvNotesTwoTitle.text = title.localize()
                    binding.tvNotesTwoDescription.text = description.localize()
                }

                // Both start buttons are shown whenever activationButtons exists, and each one's
                // checked state mirrors its option's enabled flag. The start-now title line is
                // hidden when its title is empty.
                it.activationButtons?.run {
                    startNow.title.let { title ->
                        binding.tvStartActive.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                        binding.tvStartActive.text = title.localize()
                    }
                    binding.btnStartNow.apply {
                        visibility = View.VISIBLE
                        text = startNow.label.localize()
                        isChecked = startNow.enabled
                        // The two listeners receive different data: the start-now title here, the
                        // whole popup for start-later.
                        setOnClickListener(StartOptionClickListener(fragment, binding.btnStartNow, startNow.title, 0))
                    }
                    binding.btnStartLater.apply {
                        visibility = View.VISIBLE
                        text = startLater.label.localize()
                        isChecked = startLater.enabled
                        setOnClickListener(StartOptionClickListener(fragment, binding.btnStartLater, productPopup, 1))
                    }
                }

                // Allowances with a blank title are dropped, and the layout is hidden when none
                // remain.
                val allowances = it.allowance?.filter { allowance -> allowance.title.isNotBlank() }
                binding.layoutAllowance.visibility =
                    if (allowances.isNullOrEmpty()) View.GONE else View.VISIBLE
                allowances?.forEach { allowance ->
                    ItemProductAllowanceBinding.inflate(LayoutInflater.from(requireContext())).run {
                        this.allowance.text = allowance.title.localize()
                        val subtitle = allowance.subtitle
                        if (subtitle != null && subtitle.isNotBlank()) {
                            allowanceSubtitle.text = allowance.subtitle?.localize()
                        }
                        binding.layoutAllowance.addView(root)
                    }
                }

                // These three flags are decided by the branches below and applied together to the
                // layouts afterwards.
                val isWidgetVisible: Boolean
                val isDualDurationVisible: Boolean
                val isSingleDurationVisible: Boolean
                // Subscribe mode: the date widget is active only when the popup's validity range
                // is above zero.
                if (viewModel.isSubscribeAction()) {
                    val validity = productPopup.validity?.takeIf { validity -> validity.range > 0 }
                    if (validity != null) {
                        // Range and the month rule come from the view model's amount info, not
                        // from the popup's validity, and default to 0 and false.
                        val range =
                            viewModel.mutableAmountInfo.value?.validity?.range ?: 0
                        val canExceedMonth =
                            viewModel.mutableAmountInfo.value?.validity?.canExceedMonth
                                ?: false
                        // Keep an already chosen start date, otherwise start today
                        val current = viewModel.startDateLiveData.value ?: Date()
                        // computeEndDate yields a pair: the end date first and the auto-renew
                        // value second.
                        val endDateAutoRenew =
                            viewModel.computeEndDate(current, range, canExceedMonth)
                        // postValue delivers on a later main-thread pass, so observers of these
                        // dates run after this method returns.
                        viewModel.startDateLiveData.postValue(current)
                        viewModel.endDateLiveData.postValue(endDateAutoRenew.first)
                        viewModel.autoRenewLiveData.postValue(endDateAutoRenew.second)
                        binding.run {
                            tvStartLabel.text = getLocalizedString("roam_boost_start_label")
                            tvEndLabel.text = getLocalizedString("roam_boost_end_label")
                            durationViewFooter.text = validity.warningText.localize()
                        }
                        isDualDurationVisible = true
                        isWidgetVisible = true
                        isSingleDurationVisible = false
                    } else {
                        isDualDurationVisible = false
                        isSingleDurationVisible = false
                        isWidgetVisible = false
                    }
                } else {
                    // Other modes keep the widget disabled, and the popup's expiry info picks the
                    // layout. Both start and end give the dual layout; exactly one gives the
                    // single layout, with start preferred; neither hides both layouts.
                    val expiryInfo = productPopup.expiryInfo
                    isDualDurationVisible =
                        expiryInfo != null && expiryInfo.endInfo != null && expiryInfo.startInfo != null
                    isSingleDurationVisible = if (!isDualDurationVisible) {
                        productPopup.let {
                            when {
                                it.expiryInfo?.startInfo != null -> {
                                    it.expiryInfo?.startInfo?.let { startInfo ->
                                        binding.tvSingleDurationLabel.text = startInfo.label.localize()
                                        binding.tvSingleDurationValue.text = startInfo.price
                                    }
                                    true
                                }

                                it.expiryInfo?.endInfo != null -> {
                                    it.expiryInfo?.endInfo?.let { endInfo ->
                                        binding.tvSingleDurationLabel.text = endInfo.label.localize()
                                        binding.tvSingleDurationValue.text = endInfo.price
                                    }
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        }
                    } else {
                        // Dual case: labels and prices are written as plain text into the start
                        // and end views, and the single-layout flag stays false.
                        productPopup.expiryInfo?.startInfo?.let { start ->
                            binding.tvStartLabel.text = start.label.localize()
                            binding.durationViewStart.text = start.price
                        }
                        productPopup.expiryInfo?.endInfo?.let { end ->
                            binding.tvEndLabel.text = end.label.localize()
                            binding.durationViewEnd.text = end.price
                        }
                        false
                    }
                    isWidgetVisible = false
                }

                binding.run {
                    layoutGroupDualDuration.visibility = if (isDualDurationVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    layoutGroupSingleDuration.visibility = if (isSingleDurationVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    layoutDurationPicker.isEnabled = isWidgetVisible
                    // When the widget is off, the picker is disabled and faded to 40% opacity.
                    layoutDurationPicker.alpha = if (isWidgetVisible) 1.0f else 0.4f
                }

                binding.layoutGroupPayment.visibility = if (it.payment != null) View.VISIBLE else View.GONE
                it.payment?.run {
                    binding.tvPaymentTitle.text = title?.localize()
                    binding.tvPaymentDetails.text = cardDetails?.localize()
                    // Glide caches the payment icon with DiskCacheStrategy.ALL, keeping both the
                    // source and the transformed image on disk.
                    Glide.with(fragment).load(iconUrl)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.ivPaymentIcon)
                    // Tapping the payment row hands the payment data to StartOptionClickListener
                    // together with the popup.
                    binding.layoutPayment.setOnClickListener(StartOptionClickListener(fragment, productPopup, this, 2))
                }
                binding.cardPromo.visibility = if (it.promo != null) View.VISIBLE else View.GONE
                binding.tvPromoTitle.text = it.promo?.title?.localize()
                // The amount group shows only in subscribe mode with an amount present. The suffix
                // starts hidden until DiscountObserver shows it.
                binding.layoutGroupAmount.visibility =
                    if (it.amount == null || !viewModel.isSubscribeAction()) View.GONE else View.VISIBLE
                it.amount?.run {
                    binding.tvPrefix.text = prefix?.localize()
                    binding.tvSufix.visibility = View.GONE
                }
                binding.cardSubscription.visibility =
                    if (it.subscription?.showSubscription == true) View.VISIBLE else View.GONE
                // The switch is checked only when enabled is exactly true; a null subscription
                // leaves it unchecked.
                binding.switchSubscription.isChecked = it.subscription?.enabled == true

                bindProduct(productPopup)

                binding.btnPrimary.run {
                    visibility = if (it.button == null) View.GONE else View.VISIBLE
                    it.button?.let { button ->
                        text = button.title?.localize()
                        // The button's state comes from the view model and is applied only when
                        // the popup has a button.
                        updateButton(viewModel.getPrimaryButtonState())
                    }
                }

                binding.tvFootnote.run {
                    visibility = if (it.footnote.isNullOrBlank()) View.GONE else View.VISIBLE
                    text = it.footnote?.localize()
                }

                // A popup-level startInfo overrides the duration decision above by hiding the
                // single-duration layout after it was set, so this step must stay after that
                // block.
                it.startInfo?.let { info ->
                    binding.tvStartInfo.text = info.price
                    binding.layoutGroupSingleDuration.visibility = View.GONE
                }
            }
        }
    }
}
