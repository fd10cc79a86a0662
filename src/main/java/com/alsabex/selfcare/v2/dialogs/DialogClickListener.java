/*
 * A callback with a single no-argument method for a dialog's positive click.
 */
package com.alsabex.selfcare.v2.dialogs;

public interface DialogClickListener {

    void onPositiveClick();

}
