/*
 * Shows a dialog-style activity whose icon, text, colours, cancelability and buttons come from
 * DialogConfig.current, read once when the instance is created. Each overridden getter returns the
 * config value. When the config or the value is missing, it returns a fallback: the close icon, a
 * white background, a default text colour, or empty text. onCreate wires the primary button. When
 * a secondary action exists, it also shows a second button and gives both equal weight.
 * DialogButtonClickListener handles both clicks.
 */
package com.alsabex.selfcare.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import com.alsabex.selfcare.R;
import com.alsabex.selfcare.util.UiUtils;

import androidx.core.content.ContextCompat;
import dialog.BaseDialog;

public class CustomDialog extends BaseDialog {
    public ButtonViews buttons;
    /**
     * Read when the instance is constructed, so a later DialogConfig.show that replaces current
     * does not change a dialog already created. It is null if no config was ever shown.
     */
    public final DialogConfig dialogData = DialogConfig.current;

    @Override
    public final int getIconResId() {
        // A zero or negative id counts as unset. For example, iconResId 0 gives ic_close_dark.
        int iconResId = this.dialogData != null ? this.dialogData.iconResId : 0;
        return iconResId <= 0 ? R.drawable.ic_close_dark : iconResId;
    }

    /**
     * Falls back to the message when no description was set, and to an empty string when no
     * config was set.
     */
    @Override
    public final String getDescription() {
        DialogConfig dialogConfig = this.dialogData;
        // The config's message is used only when its description is null.
        return dialogConfig != null ? (dialogConfig.description != null ? dialogConfig.description : dialogConfig.message) : "";
    }

    @Override
    public final String getSubtitle() {
        DialogConfig dialogConfig = this.dialogData;
        if (dialogConfig != null) {
            // With a config the subtitle is null, and without one it is an empty string.
            return null;
        }
        return "";
    }

    @Override
    public final Spannable getStyledMessage() {
        DialogConfig dialogConfig = this.dialogData;
        // The styled message is null whenever a config exists, and is an empty SpannableString
        // only without one.
        return dialogConfig != null ? null : new SpannableString("");
    }

    @Override
    public final String getButtonText() {
        DialogConfig dialogConfig = this.dialogData;
        // The config's title supplies this text, while title2 may relabel the primary button in
        // onCreate.
        return dialogConfig != null ? dialogConfig.title : "";
    }

    @Override
    public final int getBackgroundColorResId() {
        int colorResId = this.dialogData != null ? this.dialogData.backgroundColorResId : 0;
        // Follows the same rule as the icon: any non-positive id falls back to white.
        return colorResId <= 0 ? R.color.white : colorResId;
    }

    @Override
    public final int getTextColorResId() {
        int colorResId = this.dialogData != null ? this.dialogData.textColorResId : 0;
        // A non-positive id falls back to circlesText_01.
        return colorResId <= 0 ? R.color.circlesText_01 : colorResId;
    }

    @Override
    public final boolean isCancelable() {
        DialogConfig dialogConfig = this.dialogData;
        if (dialogConfig != null) {
            // Without a config the dialog can always be cancelled.
            return dialogConfig.cancelable;
        }
        return true;
    }

    @Override
    public final void onCancelClicked() {
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.custom_dialog_layout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.buttons = new ButtonViews(this, findViewById(android.R.id.content));
        DialogConfig dialogConfig = this.dialogData;
        // Gravity.CENTER centres the description text both horizontally and vertically.
        if (dialogConfig != null && dialogConfig.centered) {
            this.dialogViews.loginDialogDescription.setGravity(Gravity.CENTER);
        }
        // A non-empty title2 becomes the primary button's label. Otherwise the primary button
        // keeps the text it already had.
        if (dialogConfig != null && !TextUtils.isEmpty(dialogConfig.title2)) {
            this.buttons.primaryButton.setText(dialogConfig.title2);
        }
        this.buttons.primaryButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        // A secondary action is the only thing that shows the second button. Without one, the
        // primary button keeps its original layout.
        if (dialogConfig != null && dialogConfig.buttonAction != null) {
            this.buttons.secondaryButton.setVisibility(View.VISIBLE);
            this.buttons.secondaryButton.setText(dialogConfig.buttonText2);
            if (!dialogConfig.autoDismiss) {
                this.buttons.secondaryButton.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_blue));
            }
            this.buttons.secondaryButton.setOnClickListener(new DialogButtonClickListener(this, 1));
            // Lay the two buttons out side by side with equal weight
            int buttonHeight = UiUtils.dpToPx(31.0f, getApplicationContext());
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, buttonHeight, 1.0f);
            int innerMargin = UiUtils.dpToPx(16.0f, getApplicationContext());
            int outerMargin = UiUtils.dpToPx(20.0f, getApplicationContext());
            // The inner gap is split between the two buttons and the outer margins are mirrored.
            // For example, innerMargin 32 px and outerMargin 40 px give the primary container left
            // 16 and right 40, and the secondary container left 40 and right 16.
            int halfInnerMargin = innerMargin / 2;
            layoutParams.setMargins(halfInnerMargin, 0, outerMargin, 0);
            this.buttons.primaryContainer.setLayoutParams(layoutParams);
            // The button fills its container, so the weighted container width sets the button's
            // size.
            this.buttons.primaryButton.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, buttonHeight, 1.0f);
            // Clearing the padding leaves the margins as the only spacing around the secondary
            // container.
            this.buttons.secondaryContainer.setPadding(0, 0, 0, 0);
            layoutParams2.setMargins(outerMargin, 0, halfInnerMargin, 0);
            this.buttons.secondaryContainer.setLayoutParams(layoutParams2);
        }
    }
}
