package com.alsabex.api.model.account;

/**
 * What an add-on request asks of the account endpoints, as sent in "action".
 */
public enum SubscribeAction {
    subscribe
}
