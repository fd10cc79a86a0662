/*
 * Dialog that shows the user guide layout with a close icon, a white label color and black text.
 * In onCreate it builds a GuidePresenter over the activity's content view and hides the header
 * message view.
 */
package com.alsabex.selfcare.ui.dialog.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alsabex.selfcare.R;

import dialog.BaseDialog;

import guideview.GuidePresenter;

public class UserGuideDialog extends BaseDialog {
    /**
     * Created in onCreate from the content view and kept for the dialog's lifetime.
     */
    public GuidePresenter guidePresenter;

    public UserGuideDialog() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final int getIconResId() {
        return R.drawable.ic_close_dark;
    }

    @Override
    public final String getSubTitle() {
        throw null;
    }

    @Override
    public final String getDialogTitle() {
        throw null;
    }

    @Override
    public final int getLabelColorRes() {
        return R.color.white;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.user_guide_dialog_layout;
    }

    @Override
    public final int getTextColorRes() {
        return R.color.black;
    }

    @Override
    public void onDialogClosed(View view) {
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built only after super.onCreate has set the layout, so the content view already holds
        // the guide views.
        GuidePresenter guidePresenter = new GuidePresenter(this, findViewById(android.R.id.content));
        this.guidePresenter = guidePresenter;
        // 8 is View.GONE, so the header message is hidden and takes no layout space.
        header.messageView.setVisibility(8);
        TextView titleView = guidePresenter.titleView;
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
