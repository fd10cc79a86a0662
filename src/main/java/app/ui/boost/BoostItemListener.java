package app.ui.boost;

/**
 * What a boost row hands its tap to; BoostDialogListener is the one the purchase dialog uses.
 */
public interface BoostItemListener {
}
