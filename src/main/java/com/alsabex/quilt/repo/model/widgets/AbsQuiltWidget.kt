package com.alsabex.quilt.repo.model.widgets

import app.feedback.model2.ContentItem
import app.support.NamedAction

/**
 * A widget drawn as a row of the page list: its tag names the action, its header holds the
 * title, subtitle and header components, and its components are the items it lays out.
 */
abstract class AbsQuiltWidget : Widget() {
    val action: NamedAction? get() = tag

    val content: WidgetContent? get() = header

    val items: List<ContentItem>? get() = components
}
