/*
 * Callback that ImageDialog calls with the link path and title when a tap on its content follows a
 * link.
 */
package com.alsabex.selfcare.ui.dialog;

public interface LinkClickListener {
    void onLinkClick(String path, String title);
}
