package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with its FAQ text. It passes 0 to ViewDataBinding.
 */
public abstract class FaqCardBinding extends ViewDataBinding {

  public final CardView cardView;
  public final TextView faqText;

  public FaqCardBinding(Object _bindingComponent, View _root, CardView cardView, TextView faqText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.faqText = faqText;
  }

  /** Inflates layout_dynamic_faq_item; the app mapper makes the binding. */
  public static FaqCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.layout_dynamic_faq_item, parent, attachToParent);
  }
}
