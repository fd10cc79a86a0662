/*
 * Binds the my-number screen: a FrameLayout root with a container, a progress bar and the number
 * list. inflate() creates the layout and passes its root to bind(). bind() asks RequiredViews.find
 * for the three children and casts each one by its position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_my_number. */
public final class MyNumberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout myNumberContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMyNumberList;

  public MyNumberBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout myNumberContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMyNumberList) {
    this.rootView = rootView;
    this.myNumberContainer = myNumberContainer;
    this.progressBar = progressBar;
    this.rvMyNumberList = rvMyNumberList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach off and added afterwards, so bind() receives the layout's
    // root rather than the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static MyNumberBinding bind(@NonNull View rootView) {
    // The returned array follows the id order: views[0] is the container, views[1] the progress
    // bar and views[2] the list. Reordering the ids means reordering the casts to match.
    View[] views = RequiredViews.find(rootView, R.id.myNumberContainer, R.id.progressBar, R.id.rvMyNumberList);
    return new MyNumberBinding((FrameLayout) rootView, (LinearLayout) views[0], (ProgressBar) views[1],
        (RecyclerView) views[2]);
  }
}
