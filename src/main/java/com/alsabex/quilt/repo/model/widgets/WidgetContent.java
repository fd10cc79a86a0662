/*
 * A Gson model for a widget's text and components, with each field bound to the JSON key in its
 * annotation. There are getters for title, subtitle and components but none for scrollType.
 */
package com.alsabex.quilt.repo.model.widgets;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.feedback.model2.ContentItem;

import kotlin.collections.EmptyList;

public final class WidgetContent {

    @SerializedName("title")
    private final String title;

    @SerializedName("scrolltype")
    private final String scrollType;

    @SerializedName("subtitle")
    private final String subtitle;

    @SerializedName("components")
    private List<? extends ContentItem> components;

    public WidgetContent(String title, String scrollType, String subtitle) {
        this.title = title;
        this.scrollType = scrollType;
        this.subtitle = subtitle;
        // Components starts as Kotlin's shared empty list, so on objects built through this
        // constructor getComponents returns a list even before any parsed array replaces it.
        this.components = EmptyList.INSTANCE;
    }

    public final List<? extends ContentItem> getComponents() {
        return this.components;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }
}
