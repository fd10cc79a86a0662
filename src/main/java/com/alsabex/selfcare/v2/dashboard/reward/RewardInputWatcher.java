/*
 * A TextWatcher for the add-reward bottom sheet that keeps btnApply enabled only while the watched
 * field holds at least one character.
 */
package com.alsabex.selfcare.v2.dashboard.reward;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddRewardBottomSheetBinding;

public final class RewardInputWatcher implements TextWatcher {
    public final AddRewardBottomSheetBinding holder;

    public RewardInputWatcher(AddRewardBottomSheetBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable counts as empty, so clearing the text from three characters to none
        // disables the button again.
        holder.btnApply.setEnabled(editable != null && editable.length() > 0);
    }
}
