/*
 * A TextWatcher that calls observeButtonState on SendEmailTicketFragment once each edit is
 * complete. beforeTextChanged and onTextChanged stay empty, so nothing runs mid-edit.
 */
package com.alsabex.selfcare.v2.faq.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class FaqQueryTextWatcher implements TextWatcher {
    public final SendEmailTicketFragment fragment;

    public FaqQueryTextWatcher(SendEmailTicketFragment sendEmailTicketFragment) {
        this.fragment = sendEmailTicketFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This runs on every change, deletions included, and it ignores the Editable it is passed.
        this.fragment.observeButtonState();
    }
}
