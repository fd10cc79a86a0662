package com.alsabex.api.model.account;

/**
 * App generation an add-on is offered for.
 */
public enum AppType {
    gentwo
}
