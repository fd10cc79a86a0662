package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.r_2;

/**
 * Abstract base holding a card and its text. It passes 0 to r_2, as the other bases without
 * included bindings do.
 */
public abstract class CardTextBinding extends r_2 {

  public final CardView cardView;
  public final TextView textView;

  public CardTextBinding(Object _bindingComponent, View _root, CardView cardView, TextView textView) {
    super(0, _root, _bindingComponent);
    this.cardView = cardView;
    this.textView = textView;
  }

}
