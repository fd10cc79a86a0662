/*
 * Keeps the views of a list screen with a continue button: the FrameLayout root, the RecyclerView
 * list, the Button and a second FrameLayout, layoutProgress. All four come in through the
 * constructor and are stored as given, and getRoot gives back the root typed as FrameLayout.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Holds references to the views of fragment_multi_line_selection (number selection). */
public final class FragmentMultiLineSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final RecyclerView rvMultiLineList;

  public FragmentMultiLineSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnContinue, @NonNull FrameLayout layoutProgress,
      @NonNull RecyclerView rvMultiLineList) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutProgress = layoutProgress;
    this.rvMultiLineList = rvMultiLineList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
