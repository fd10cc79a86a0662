/*
 * Builds Material alert dialogs and spinner progress dialogs, and holds static tables that map
 * numeric error codes to ResourcePair title and message ids. showDialog turns resource ids into
 * strings and, like showSimpleDialog, hands them to buildDialog. buildDialog first picks buttons
 * from the two runnables, then lets an optional Action2 list take over the button slots. The
 * tables are filled once in the static initializer, before any method of the class runs.
 */
package com.alsabex.selfcare.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.alsabex.localization.utility.LocalizationTextKt;
import com.alsabex.selfcare.R;

import api.response.Action2;

import java.util.List;

public final class ErrorDialogs {

    /**
     * Keyed by error code, including negative codes; each value holds a title id and a message id,
     * where a 0 title gives no title when routed through showDialog.
     */
    public static final SparseArray<ResourcePair> errorDialogsByCode = new SparseArray<>();
    /**
     * Holds real ids for both title and message, unlike most entries below that leave the title at
     * 0.
     */
    public static final ResourcePair unknownErrorResources = new ResourcePair(
            R.string.dialog_error_message_unknown_title,
            R.string.dialog_error_message_unknown);
    public static final IntSparseArray errorCodeResources = new IntSparseArray();

    static {
        // Keys go in ascending order, which SparseArray.append handles by adding at the end
        // instead of searching for a slot.
        errorDialogsByCode.append(-4,
                new ResourcePair(
                        R.string.dialog_error_title_network,
                        R.string.dialog_error_message_network
                ));
        errorDialogsByCode.append(-3,
                new ResourcePair(0, R.string.dialog_error_message_no_connection));
        // Invalid API version.
        errorDialogsByCode.append(1, new ResourcePair(0, R.string.dialog_error_message_version_key_invalid));
        // Invalid credentials.
        errorDialogsByCode.append(3, new ResourcePair(0, R.string.dialog_error_message_credentials_incorrect));
        // Invalid session key.
        errorDialogsByCode.append(4, new ResourcePair(0, R.string.dialog_error_message_session_key_incorrect));
        // Invalid user.
        errorDialogsByCode.append(5, new ResourcePair(
                R.string.dialog_error_message_user_invalid_header, R.string.dialog_error_message_user_invalid));

        // Both ids are 0, so passed to showDialog these entries give no title, and buildDialog
        // falls back to the unknown-error message.
        errorCodeResources.append(0x0001f, new ResourcePair(0, 0));

        errorCodeResources.append(0x003e9, new ResourcePair(0, 0));

        errorCodeResources.append(0x00020, new ResourcePair(0, 0));

        errorCodeResources.append(70,
                new ResourcePair(0, 0));

        errorCodeResources.append(71,
                new ResourcePair(0, 0));

        errorCodeResources.append(72,
                new ResourcePair(0, 0));

        errorCodeResources.append(74,
                new ResourcePair(0, 0));

        errorCodeResources.append(76,
                new ResourcePair(0, 0));

        errorCodeResources.append(77,
                new ResourcePair(0, 0));

        errorCodeResources.append(78,
                new ResourcePair(0, 0));

        errorCodeResources.append(79,
                new ResourcePair(0, 0));

        errorCodeResources.append(80,
                new ResourcePair(0, 0));

        // The only entry of this table with non-zero ids.
        errorCodeResources.append(40004,
                new ResourcePair(
                        R.string.email_verification_duplicate_header,
                        R.string.email_verification_duplicate_message));
    }

    /**
     * Returns the created dialog without showing it, so the caller must call show().
     */
    public static AlertDialog showDialog(final Context context, final int titleRes, final int messageRes,
                                   final Runnable positiveAction, final Runnable negativeAction,
                                   final int positiveRes, final int negativeRes) {
        // Any id of 0 or below becomes null: titleRes 0 gives no title, messageRes 0 gives the
        // unknown-error message, and a 0 button id gives null button text.
        final String title = (titleRes > 0) ? context.getString(titleRes) : null;
        final String message = (messageRes > 0) ? context.getString(messageRes) : null;
        final String positiveText = (positiveRes > 0) ? context.getString(positiveRes) : null;
        final String negativeText = (negativeRes > 0) ? context.getString(negativeRes) : null;

        return buildDialog(context, title, message, positiveAction, negativeAction, positiveText, negativeText, null);
    }

    /**
     * Both runnables are null, so buildDialog takes the single dismiss-button branch and the two
     * empty button texts are never used.
     */
    public static AlertDialog showSimpleDialog(final Context context, final String title, final String message) {
        return buildDialog(context, title, message, null, null, "", "", null);
    }

    /**
     * This dialog is build with two buttons configuration option. The first button is alway positive/pos button, and second button is negative/neg button.
     */
    public static AlertDialog buildDialog(final Context context, final String title,
                                    final String message, final Runnable positiveAction, final Runnable negativeAction,
                                    final String positiveText, final String negativeText,
                                    final List<Action2> actions) {
        final MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(context,
                        R.style.CommonActionDialogTheme);

        // to make sure errorBody content displays
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        } else {
            // A null or empty message falls back to the unknown-error string, so the dialog body
            // is never blank.
            builder.setMessage(R.string.dialog_error_message_unknown);
        }

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        // With no runnables the dialog gets one positive button with localized text; otherwise a
        // button is added only for each runnable that is non-null.
        if (negativeAction == null && positiveAction == null) {
            final String primaryButtonText = LocalizationTextKt.getLocalizedString("dialog_error_primary_button");
            builder.setPositiveButton(primaryButtonText, new DismissClickListener());
        } else {
            if (negativeAction != null) {
                // The dialog and button index passed to the listener are ignored; only the
                // runnable is run.
                builder.setNegativeButton(negativeText, (dialog, which) -> negativeAction.run());
            }
            if (positiveAction != null) {
                builder.setPositiveButton(positiveText, new RunnableClickListener(positiveAction));
            }
        }
        // Runs after the runnable buttons, so the first action replaces any positive button and
        // the second any negative one; a neutral CLOSE button is set first and a third action
        // replaces it, while actions past the third are ignored. With two actions the dialog shows
        // action 0 as positive, action 1 as negative and CLOSE as neutral.
        if (actions != null && actions.size() > 0) {

            // neutral button defaults to "CLOSE" unless a third action replaces it
            // No listener is set for the default neutral button.
            builder.setNeutralButton("CLOSE", null);
            int i = 0;
            for (final Action2 action : actions) {
                if (i == 0) {
                    // Each listener gets the slot index 0, 1 or 2 of the button it is attached to.
                    builder.setPositiveButton(action.text, new DeepLinkClickListener(action, context, 0));
                }
                if (i == 1) {
                    builder.setNegativeButton(action.text, new DeepLinkClickListener(action, context, 1));
                }
                if (i == 2) {
                    String val = action.text;
                    DeepLinkClickListener listener = new DeepLinkClickListener(action, context, 2);
                    builder.setNeutralButton(val, listener);
                }
                i++;
            }
        }

        return builder.create();
    }

    /**
     * The title is always null, so setTitle never runs; a messageRes of 0 or below leaves the
     * dialog without a message. The dialog is returned unshown.
     */
    public static ProgressDialog createProgressDialog(final Context context, @StringRes final int messageRes) {
        final String title = null;
        final String message = (messageRes > 0) ? context.getString(messageRes) : null;

        final ProgressDialog dialog = new ProgressDialog(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }

        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }

        // Not cancelable, so back presses and outside touches do not close it; the caller must
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        return dialog;
    }
}
