package app.ui.boost;

import dialog.DialogModel;

public final class BoostSelectionState
        extends DialogModel {
    /**
     * Starts false. instance is static and stays null until assigned.
     */
    public boolean pending = false;

    public static BoostSelectionState instance;

    /** What the purchase dialog shows: its message, the label under the title and that label's colour. */
    public String message2;
    public String label;
    public int labelColorRes;
    /** Whether the dialog may be closed without a purchase. */
    public boolean closable;
}
