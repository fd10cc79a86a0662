package com.alsabex.quilt.repo.model.widgets;

/**
 * A page widget that gives the toolbar its title, read from its header.
 */
public final class ToolbarWidget extends Widget {
    public final WidgetContent getContent() {
        return getHeader();
    }
}
