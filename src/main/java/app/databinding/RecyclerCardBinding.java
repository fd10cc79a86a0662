/*
 * Holds the views of a card: a close Button, a loading ProgressBar, an error LinearLayout, a
 * RecyclerView and two TextViews. bind() finds each child by id under a root that is already
 * inflated, then hands them with the root to the constructor, which only stores them; getRoot()
 * returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.alsabex.selfcare.R;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout planUsageErrorLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Callers that skip bind() must supply every view themselves; nothing in the constructor checks
   * them against the layout.
   */
  public RecyclerCardBinding(@NonNull MaterialCardView rootView, @NonNull Button btnClose,
      @NonNull ProgressBar loading, @NonNull LinearLayout planUsageErrorLayout,
      @NonNull RecyclerView recycler, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loading = loading;
    this.planUsageErrorLayout = planUsageErrorLayout;
    this.recycler = recycler;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same card that bind() cast from its argument.
    return rootView;
  }

  /** Binds plan_usage_quilt_fragment, whose root is the card. */
  @NonNull
  public static RecyclerCardBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below rootView, never rootView itself, and yields null
    // when no such id is found.
    Button btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
    ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
    LinearLayout planUsageErrorLayout = ViewBindings.findChildViewById(rootView, R.id.planUsageErrorLayout);
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
    TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
    // rootView must be a MaterialCardView, or this cast throws ClassCastException.
    return new RecyclerCardBinding((MaterialCardView) rootView, btnClose, loading, planUsageErrorLayout,
        recycler, titleView, subtitleView);
  }
}
