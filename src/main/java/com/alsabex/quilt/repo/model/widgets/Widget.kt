/*
 * Base for widgets that Gson fills from the JSON type, header, tag and components fields; the
 * setters are private, so only deserialization sets them. Subclasses override render to draw their
 * components into a parent view, and the default render only logs that the widget is unsupported.
 */
package com.alsabex.quilt.repo.model.widgets

import android.os.Bundle
import android.view.View
import app.feedback.model2.ContentItem
import app.support.NamedAction
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import com.google.gson.annotations.SerializedName
import logging.Logger2
import actions.ActionHandler

abstract class Widget {
    @SerializedName("type")
    private var type: String? = null

    @SerializedName("header")
    var header: WidgetContent? = null
        private set

    @SerializedName("tag")
    var tag: NamedAction? = null
        private set

    @SerializedName("components")
    var components: List<ContentItem> = emptyList()
        private set

    open fun render(
        parent: View,
        actionHandler: ActionHandler?,
        extras: Bundle?,
        viewModel: BaseQuiltViewModel?
    ) {
        // Subclasses without their own render reach this, which logs their simple class name and
        // draws nothing.
        Logger2.logger.d("Not supported by ${this::class.java.simpleName}")
    }
}
