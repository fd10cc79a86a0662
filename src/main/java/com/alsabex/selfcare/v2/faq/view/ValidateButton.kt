package com.alsabex.selfcare.v2.faq.view

internal fun SendEmailTicketFragment.validateButton() = with(binding) {
    val postCode = postcodeInput.text.toString().trim()
    val landmark = countryDropdown.text.toString().trim()
    val address = nameInput.text.toString().trim()
    saveButton.isEnabled = postCode.isNotEmpty() && landmark.isNotEmpty() && address.isNotEmpty()
}
