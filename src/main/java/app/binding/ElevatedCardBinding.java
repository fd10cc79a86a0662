/*
 * Gives typed access to five child views of a card layout that the caller has already inflated; no
 * inflate method is declared, so callers pass the finished view to bind. bind looks each view up
 * by id, stops at the first one that is missing and throws a NullPointerException that names it.
 * Otherwise it returns a binding whose fields hold the found views and whose root is the given
 * view cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/** Holds references to the views of quilt_comp_tile_elevated_card_item. */
public final class ElevatedCardBinding implements ViewBinding {
  /**
   * The root is a public field here as well as being returned by getRoot, so callers can reach it
   * either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deeplinkTextTitle;

  @NonNull
  public final RecyclerView highlightedCard;

  @NonNull
  public final MaterialCardView highlightedCardView;

  @NonNull
  public final ImageView leftIconImageView;

  @NonNull
  public final TextView tvTitle;

  public ElevatedCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deeplinkTextTitle, @NonNull RecyclerView highlightedCard, @NonNull MaterialCardView highlightedCardView, @NonNull ImageView leftIconImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deeplinkTextTitle = deeplinkTextTitle;
    this.highlightedCard = highlightedCard;
    this.highlightedCardView = highlightedCardView;
    this.leftIconImageView = leftIconImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are checked in a fixed order: deeplinkTextTitle, highlightedCard,
   * highlightedCardView, leftIconImageView, tvTitle. Only the first missing one is reported, even
   * if several are absent.
   */
  @NonNull
  public static ElevatedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from the fully qualified app R class rather than the imported library R, so
      // they must exist in the app's resources.
      id = mx.wimmx.att.R.id.deeplinkTextTitle;
      TextView deeplinkTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (deeplinkTextTitle == null) {
        break missingId;
      }

      id = mx.wimmx.att.R.id.highlightedCard;
      RecyclerView highlightedCard = ViewBindings.findChildViewById(rootView, id);
      if (highlightedCard == null) {
        break missingId;
      }

      id = mx.wimmx.att.R.id.highlightedCardView;
      MaterialCardView highlightedCardView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedCardView == null) {
        break missingId;
      }

      id = mx.wimmx.att.R.id.leftIconImageView;
      ImageView leftIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconImageView == null) {
        break missingId;
      }

      id = mx.wimmx.att.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ElevatedCardBinding((ConstraintLayout) rootView, deeplinkTextTitle, highlightedCard, highlightedCardView, leftIconImageView, tvTitle);
    }
    // The string named missingId and the block label missingId live in separate Java namespaces,
    // so they do not clash. getResourceName turns the failing id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
