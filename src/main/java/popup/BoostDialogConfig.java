package popup;

import android.content.Context;
import android.content.Intent;

import boost.BoostOptions;

/**
 * What the action dialog (ui.dialog.action.CommonActionDialog) shows, handed over through the static
 * current field: texts, add-on options, button look and the runnables of its button, its close and
 * its end.
 */
public final class BoostDialogConfig {
    public static BoostDialogConfig current;

    public String title;
    public String message;
    public String details;
    public String secondaryText;
    public BoostOptions options;
    public boolean showSecondary;
    public int buttonBackground;
    public int buttonTextColor;
    public String buttonText;
    public boolean showButton;
    public Runnable onButtonClick;
    public Runnable onDone;
    public Runnable onDismiss;
    public boolean closable;
    public String extra;
    public int accentColor;
    public String subtitle;
    public String description;
    public String creditCardType;

    public final void show(Context context) {
        // Set before the activity starts, because the dialog reads current when it is created.
        current = this;
        Intent intent = new Intent().setClassName(context, "com.alsabex.selfcare.ui.dialog.action.CommonActionDialog");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
