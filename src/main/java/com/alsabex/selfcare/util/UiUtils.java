/*
 * Static UI helpers: dp to pixel conversion, screen size, showing and hiding the soft keyboard,
 * showing a dialog only while a fragment is added, and a short lock around UI animations.
 * startUiAnimation sets OperationLocker.loadersLocked under its monitor and posts unlockTask to
 * the main thread 300 ms later.
 */
package com.alsabex.selfcare.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import logging.Forest;
import logging.Logger2;

import tasks.IndexedRunnable;

public final class UiUtils {

    /**
     * Bound to the main looper, so unlockTask runs on the main thread whichever thread calls
     * startUiAnimation.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    public final static IndexedRunnable unlockTask = new IndexedRunnable(3);

    public static int dpToPx(float dp, Context context) {
        int px = 0;
        // A null context gives 0 rather than throwing; otherwise the result is truncated, e.g. 16
        // dp at density 2.0 gives 32, and 10.5 dp at 1.5 gives 15.
        if (context != null) {
            Resources resources = context.getResources();
            px = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        }
        return px;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills a fresh DisplayMetrics from the default display; getScreenWidth does the same and
        // returns the other dimension.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static void hideKeyboard(View view) {
        // A null view is ignored.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void startUiAnimation() {
        synchronized (OperationLocker.lock) {
            // When already locked it returns without touching the posted task, so a second call
            // does not push the unlock time back.
            if (OperationLocker.loadersLocked) {
                Forest logger = Logger2.logger;
                logger.setTag("OperationLocker");
                logger.debug("startUIAnimation: already locked sLoadersLocked=" + OperationLocker.loadersLocked);
                return;
            }
            OperationLocker.loadersLocked = true;
            Forest logger = Logger2.logger;
            logger.setTag("OperationLocker");
            logger.debug("startUIAnimation: sLoadersLocked=" + OperationLocker.loadersLocked);
        }
        // Removing before posting leaves at most one unlockTask pending.
        mainHandler.removeCallbacks(unlockTask);
        mainHandler.postDelayed(unlockTask, 300L);
    }

    public static void showKeyboard(EditText editText) {
        // The keyboard is requested only when the field actually took focus.
        if (editText.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Shows the dialog over the fragment's screen while the fragment is added; otherwise does nothing. */
    public static void showDialogIfAdded(androidx.fragment.app.Fragment fragment, androidx.fragment.app.DialogFragment dialog, String tag) {
        if (fragment.isAdded()) {
            dialog.show(fragment.getParentFragmentManager(), tag);
        }
    }
}
