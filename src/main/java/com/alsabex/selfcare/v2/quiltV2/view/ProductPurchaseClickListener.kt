/*
 * Routes clicks inside ProductPopupFragment by the integer code the listener was built with. The
 * code chooses between toggling subscription, dismissing, opening the promo multi-select screen
 * through the fragment's result launcher, picking a start date, or buying. Any other code treats
 * the clicked view as a promo chip. The listener reaches straight into the fragment's binding,
 * view model, session store and analytics, so those must be ready before a click arrives.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.content.Intent
import android.view.View
import com.alsabex.api.model.shop.ProductPopup
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.dashboard.promocode.PromoRewardsMultiSelectActivity
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PromoUpdateEvent
import com.alsabex.selfcare.v2.quiltV2.viewmodel.TelcoProductEvent
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date

class ProductPurchaseClickListener(val dialog: ProductPopupFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.binding.toggleSubscribeProd.isChecked = !dialog.binding.toggleSubscribeProd.isChecked
            }

            1 -> {
                dialog.dismiss()
            }

            2 -> {
                val intent = Intent(view.context, PromoRewardsMultiSelectActivity::class.java)
                    .putExtra("MULTI_SELECTION_PROMO_CODE_FLOW", true)
                dialog.promoResultLauncher.launch(intent)
            }

            3 -> {
                // With no start date chosen yet, the picker preselects the current moment.
                val selection = (dialog.viewModel.startDateLiveData.value ?: Date()).time
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                val start = calendar.time
                calendar.add(Calendar.DATE, 1)
                val end = calendar.time
                val builder = MaterialDatePicker.Builder.datePicker()
                builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                builder.setSelection(selection)
                // Start and end limit which months the calendar can page through; for example,
                // when today is the last day of a month, end falls in the next month, so both
                // months are shown.
                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setStart(start.time)
                constraintsBuilder.setEnd(end.time)
                // dates from today up to one day ahead
                val validatorCalendar = Calendar.getInstance()
                validatorCalendar.time = Date()
                val validators = ArrayList<CalendarConstraints.DateValidator>()
                validators.add(DateValidatorPointForward.now())
                validatorCalendar.add(Calendar.DATE, 1)
                validators.add(DateValidatorPointBackward.before(validatorCalendar.time.time))
                constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))
                builder.setCalendarConstraints(constraintsBuilder.build())
                val datePicker = builder.build()
                // The picked value arrives as epoch milliseconds and is wrapped in a Date before
                // being written to the LiveData.
                datePicker.addOnPositiveButtonClickListener { pickedDate ->
                    dialog.viewModel.startDateLiveData.value = Date(pickedDate)
                }
                // Shown on the popup's parent fragment manager under the tag "DatePicker".
                datePicker.show(dialog.parentFragmentManager, "DatePicker")
            }

            4 -> {
                val userId: String? = dialog.selectedProductId
                // A blank selection falls back to the product button's productId; the !! throws
                // NullPointerException when both are missing.
                val finalUserId = if (userId.isNullOrBlank()) dialog.product.button?.meta?.productId!! else userId
                dialog.logEvent("clicked_buy", mapOf("Product_ID" to finalUserId))
                val properties = dialog.eventProperties
                properties["cxu_id"] = dialog.sessionStore.getUserId()
                properties["product_id"] = finalUserId
                // purchaseType goes through a safe-call chain, so a missing value is recorded as
                // the string "null".
                properties["product_type"] = dialog.product.button?.meta?.purchaseType.toString()
                properties["product_name"] = dialog.product.title.toString()
                dialog.analyticsManager.trackEvent("clicked_buy", "shop_page", properties)

                // SUBSCRIBE and SUBSCRIBE_AND_REDIRECT differ only in the flag passed to
                // subscribe. UNSUBSCRIBE sends a TelcoProductEvent only when the popup's productId
                // is present and otherwise does nothing. Any other type just dismisses.
                when (dialog.viewModel.selectedButtonType) {
                    ProductPopup.Button.Type.SUBSCRIBE -> dialog.subscribe(false)
                    ProductPopup.Button.Type.SUBSCRIBE_AND_REDIRECT -> dialog.subscribe(true)
                    ProductPopup.Button.Type.UNSUBSCRIBE -> {
                        dialog.viewModel.productPopup.value?.button?.meta?.productId?.let { offerId ->
                            dialog.viewModel.onEvent(
                                TelcoProductEvent(
                                    dialog.sessionStore.getUserId(),
                                    dialog.multiLinePreferences.getSelectedTelcoId(),
                                    offerId
                                )
                            )
                        }
                    }
                    else -> dialog.dismiss()
                }
            }

            else -> { // promo chip click
                // Clicks are ignored while the UI is disabled; the cast throws ClassCastException
                // if this branch is attached to a view that is not a Chip, and the chip's text is
                // sent as a one-item list.
                if (dialog.viewModel.isUiEnabled) {
                    dialog.viewModel.onEvent(
                        PromoUpdateEvent(
                            listOf((view as Chip).text.toString())
                        )
                    )
                }
            }
        }
    }
}
