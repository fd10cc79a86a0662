/*
 * Holds the views of one selectable list item (a name text, a number text and two card views) as
 * plain public references handed to the constructor; there is no inflate or bind, so callers find
 * the views themselves.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** Holds references to the views of multiline_selection_list_item (one line to pick). */
public final class MultilineSelectionListItemBinding implements ViewBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView rootView;

  public MultilineSelectionListItemBinding(@NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull MaterialCardView card, @NonNull MaterialCardView rootView) {
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.card = card;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
