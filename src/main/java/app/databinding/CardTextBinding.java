package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding a card and its text. It passes 0 to ViewDataBinding, as the other bases without
 * included bindings do.
 */
public abstract class CardTextBinding extends ViewDataBinding {

  public final CardView cardView;
  public final TextView textView;

  public CardTextBinding(Object _bindingComponent, View _root, CardView cardView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.textView = textView;
  }

  /** Inflates row_nested_articles_layout; the app mapper makes the binding. */
  public static CardTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.row_nested_articles_layout, parent, attachToParent);
  }
}
