package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MaterialCardView cardForm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine arguments are TextViews or share other types. Passing them out of order compiles, so keep
   * the order the same as the field order.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull MaterialCardView cardForm, @NonNull EditText etInput,
      @NonNull FrameLayout flProgress, @NonNull TextView tvError, @NonNull TextView tvFooter,
      @NonNull TextView tvHint, @NonNull TextView tvLabel, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardForm = cardForm;
    this.etInput = etInput;
    this.flProgress = flProgress;
    this.tvError = tvError;
    this.tvFooter = tvFooter;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout stored first, as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
