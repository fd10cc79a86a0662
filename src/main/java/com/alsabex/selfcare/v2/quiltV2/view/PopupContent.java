/*
 * Mutable holder for five strings, two Actions and an extras Bundle; every field starts null and
 * is set directly.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

import android.os.Bundle;

import com.alsabex.api.model.common.Action;

public final class PopupContent {
    public Bundle extras;
    public String title;
    public String subtitle;
    public String body;
    public String footer;
    public String secondaryText;
    public Action primaryAction;
    public Action secondaryAction;
}
