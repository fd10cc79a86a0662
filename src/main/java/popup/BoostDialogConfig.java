package popup;

import android.content.Context;
import android.content.Intent;

import boost.BoostOptions;
import boost.PurchaseAction;
import dialog.DialogModel;

/**
 * What the action dialog (ui.dialog.action.CommonActionDialog) shows, handed over through the static
 * current field: texts, add-on options, button look and the runnables of its button, its close and
 * its end; for a boost also the price, card and images, and the purchase it runs (by card, or through
 * the bank's promotion).
 */
public final class BoostDialogConfig extends DialogModel {
    public static BoostDialogConfig current;

    public BoostOptions options;
    public boolean showSecondary;
    public boolean showButton;
    public boolean closable;
    public String extra;
    public String creditCardType = "";
    public PurchaseAction purchaseAction;
    public PurchaseAction purchaseListener;
    public String actionText;
    public int backgroundRes;
    public int buttonColorRes;
    /** The price, and after it the monthly suffix. */
    public String preText = "";
    public String subText;
    public String logoUrl;
    public String imageUrl;
    public String headerImageUrl;
    public String cardNumber;
    public boolean isShouldBlockBack;
    public boolean hasPaymentDetails;
    public boolean titleVisible;
    /** For an add-on (parental control): whether it is on, and what its button runs. */
    public boolean enabled;
    public boost.AddonProcessor listener;
    /** The close icon, the description's colour and the button's place (centred or at the end). */
    public int iconResId;
    public int textColorRes;
    public boolean centerButton;
    /** The layout: the bank promotion's card, full width, with the logo. */
    public boolean isPromoPurchase;
    public boolean isFullWidth;
    public boolean showLogo;
    /** The share dialog's button (birthday bonus). */
    public Runnable shareListener;

    public final void show(Context context) {
        // Set before the activity starts, because the dialog reads current when it is created.
        current = this;
        Intent intent = new Intent().setClassName(context, "com.alsabex.selfcare.ui.dialog.action.CommonActionDialog");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
