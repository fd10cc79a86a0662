/*
 * Keeps only the ConstraintLayout root of its layout and returns it from getRoot(), so any other
 * view must be found from that root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RecyclerBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
