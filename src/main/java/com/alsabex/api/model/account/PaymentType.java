package com.alsabex.api.model.account;

/**
 * When an add-on is charged, as the account endpoints send it in "payment".
 */
public enum PaymentType {
    immediate,
    immediate_prorated,
    postponed,
    postponed_prorated
}
