/*
 * BoostItemListener implementation that only stores the purchase dialog it was created for.
 */
package app.ui.boost;

import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog;

public final class BoostDialogListener implements BoostItemListener {
    public final BoostPurchaseDialog dialog;

    public BoostDialogListener(BoostPurchaseDialog dialog) {
        this.dialog = dialog;
    }
}
