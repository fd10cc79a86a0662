/*
 * Routes two dialog events into one optional Function0: onPositiveClick and onDismiss both invoke
 * the stored callback when it is non-null. When a dialog reports a click and later a dismiss, the
 * callback runs once per event, twice in all.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

import com.alsabex.selfcare.v2.dialogs.DialogDismissListener;
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2;
import com.alsabex.selfcare.v2.quiltV2.view.ProductPopupFragment.ProductPopupFragmentFactory;

import kotlin.jvm.functions.Function0;

/** Runs the same optional callback on positive click and on dismiss. */
public final class DialogCallbackAdapter implements DialogClickListener2, DialogDismissListener {
    public final Function0 callback;

    public DialogCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override // com.alsabex.selfcare.v2.dialogs.DialogClickListener2
    public final void onPositiveClick() {
        ProductPopupFragmentFactory productPopupFragmentFactory = ProductPopupFragment.FACTORY;
        Function0 function0 = this.callback;
        // A null callback turns both handlers into no-ops, and the value returned by invoke is
        // discarded.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // com.alsabex.selfcare.v2.dialogs.DialogDismissListener
    public final void onDismiss() {
        ProductPopupFragmentFactory productPopupFragmentFactory = ProductPopupFragment.FACTORY;
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
