/*
 * Handles clicks on the email login screen, with one class serving several buttons selected by the
 * action code. Code 0 defers to the fragment's login handler. Any other code either calls the
 * activity's back-press dispatcher when the screen was opened for sign-in, or reports a result to
 * the parent fragment.
 */
package com.alsabex.selfcare.v2.login;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

public final class EmailNavClickListener implements View.OnClickListener {
    // 0 triggers the login action, any other value handles navigation away from the screen
    public final int action;
    public final EmailLogInFragment fragment;

    public EmailNavClickListener(EmailLogInFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.fragment.handleLoginClick();
                break;
            default:
                BaseBundle arguments = this.fragment.getArguments();
                // A missing arguments bundle and a false IS_SIGN_IN flag both fall through to the
                // result branch.
                if (arguments != null && arguments.getBoolean("IS_SIGN_IN")) {
                    ComponentActivity activity = this.fragment.getActivity();
                    // These null checks make a click on a detached fragment do nothing instead of
                    // throwing.
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.c();
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("NAV_BUY_PLAN", true);
                    bundle.putBoolean("EmailLogInFragment.FromLogin", true);
                    Fragment parentFragment = this.fragment.getParentFragment();
                    if (parentFragment != null) {
                        // The request code is the companion object's hash code and -1 equals
                        // Activity.RESULT_OK, so the parent must compare against that same
                        // expression to recognise this result.
                        parentFragment.onActivityResult(EmailLogInFragment.Companion.hashCode(), -1,
                                new Intent().putExtras(bundle));
                    }
                }
                break;
        }
    }
}
