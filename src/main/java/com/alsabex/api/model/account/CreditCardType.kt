package com.alsabex.api.model.account

/** The brand of a saved payment card, as the server names it; NONE when no card is saved. */
enum class CreditCardType {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    NONE
}
