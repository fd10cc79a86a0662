package com.alsabex.api.model.account;

/**
 * Unit of an add-on's value as the account endpoints send it in "unit".
 */
public enum UnitType {
    seconds,
    kilobyte,
    gigabyte,
    sms,
    price
}
