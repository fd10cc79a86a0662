package app.ui.boost;

import dialog.DialogModel;

public final class BoostSelectionState
        extends DialogModel {
    /**
     * Starts false. instance is static and stays null until assigned.
     */
    public boolean pending = false;

    /** The dialog's message, subtitle label and the label's colour (0 when unset). */
    public String message2;

    public String label;

    public int labelColorRes;

    public static BoostSelectionState instance;
}
