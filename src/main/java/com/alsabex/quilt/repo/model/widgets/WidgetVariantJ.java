/*
 * Declares a final subtype of Widget that adds no fields or behavior.
 */
package com.alsabex.quilt.repo.model.widgets;

public final class WidgetVariantJ extends Widget {
}
