/*
 * A callback with one no-argument method, named for dialog dismissal.
 */
package com.alsabex.selfcare.v2.dialogs;

public interface DialogDismissListener {

    void onDismiss();
}
