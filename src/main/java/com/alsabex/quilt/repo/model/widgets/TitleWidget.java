package com.alsabex.quilt.repo.model.widgets;

/**
 * A page widget that only gives the screen its title, read from its header.
 */
public final class TitleWidget extends Widget {
    public final WidgetContent getMeta() {
        return getHeader();
    }
}
