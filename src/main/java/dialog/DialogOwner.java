package dialog;

/**
 * The screen behind a dialog, told when the dialog's notification closes.
 */
public interface DialogOwner {
    void handleClose();
}
