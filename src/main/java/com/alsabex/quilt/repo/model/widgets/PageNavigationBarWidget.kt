package com.alsabex.quilt.repo.model.widgets

/**
 * A page widget that is not drawn as a list row; its header and components are read by the
 * screen that shows it.
 */
class PageNavigationBarWidget : Widget()
