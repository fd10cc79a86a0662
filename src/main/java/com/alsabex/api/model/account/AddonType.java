package com.alsabex.api.model.account;

/**
 * Kind of an add-on as the account endpoints send it in "type".
 */
public enum AddonType {
    data,
    calls,
    sms,
    combo
}
