/*
 * No-op TextWatcher: subclasses can override only afterTextChanged, since beforeTextChanged and
 * onTextChanged are final and empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher implements TextWatcher {
    /**
     * The one callback subclasses can replace, called with the text after each edit.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable text) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
