/*
 * View binding for the edit_form layout. inflate creates the view tree without attaching it, adds
 * it to the parent only when asked and a parent is given, then hands it to bind. bind passes
 * eleven IDs to RequiredViews.find and casts each returned entry by position into the constructor.
 * The constructor stores the views, and getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import mx.wimmx.att.R;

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

  /** The remove-name action of the line naming screen. */
  @NonNull
  public final TextView tvRemoveName;

  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull MaterialCardView cardForm, @NonNull EditText etInput,
      @NonNull FrameLayout flProgress, @NonNull TextView tvError, @NonNull TextView tvFooter,
      @NonNull TextView tvHint, @NonNull TextView tvLabel, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvRemoveName) {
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
    this.tvRemoveName = tvRemoveName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while attachment is decided here;
    // the null check keeps addView from being called on a missing parent.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.btnSubmit, R.id.cardForm, R.id.etInput, R.id.flProgress, R.id.tvError, R.id.tvFooter,
        R.id.tvHint, R.id.tvLabel, R.id.tvSubtitle, R.id.tvTitle, R.id.tvRemoveName);
    // Indices follow the order of the IDs passed to find, so views[10] is read as tvRemoveName;
    // adding an ID means updating both lists together. A view of another type, or a root that is
    // not a ConstraintLayout, fails its cast with ClassCastException.
    return new EditFormBinding((ConstraintLayout) rootView, (Button) views[0], (MaterialCardView) views[1],
        (EditText) views[2], (FrameLayout) views[3], (TextView) views[4], (TextView) views[5],
        (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9],
        (TextView) views[10]);
  }
}
