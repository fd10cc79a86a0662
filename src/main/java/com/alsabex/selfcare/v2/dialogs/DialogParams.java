/*
 * A mutable holder of dialog options: dismissible starts true, cancelable starts false, and every
 * reference field stays null until assigned.
 */
package com.alsabex.selfcare.v2.dialogs;

public final class DialogParams {
    public CharSequence message;
    public DialogClickListener listener;
    public CommonDialog.AndroidResource icon;
    public String title;
    public String positiveButton;
    public CharSequence subtitle;
    public String negativeButton;
    public String neutralButton;
    public boolean cancelable;
    public boolean dismissible = true;
}
