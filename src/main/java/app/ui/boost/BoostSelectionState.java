package app.ui.boost;

import dialog.DialogModel;

public final class BoostSelectionState
        extends DialogModel {
    /**
     * Starts false. instance is static and stays null until assigned.
     */
    public boolean pending = false;

    public static BoostSelectionState instance;
}
