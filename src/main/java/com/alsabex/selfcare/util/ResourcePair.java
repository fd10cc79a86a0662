/*
 * Immutable pair of string resource ids, one for a title and one for a message.
 */
package com.alsabex.selfcare.util;

public final class ResourcePair {
    public final int titleRes;
    public final int messageRes;

    public ResourcePair(final int titleRes, final int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
