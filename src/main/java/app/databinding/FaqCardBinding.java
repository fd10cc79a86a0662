package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.r_2;

/**
 * Base for a card with its FAQ text. It passes 0 to r_2.
 */
public abstract class FaqCardBinding extends r_2 {

  public final CardView cardView;
  public final TextView faqText;

  public FaqCardBinding(Object _bindingComponent, View _root, CardView cardView, TextView faqText) {
    super(0, _root, _bindingComponent);
    this.cardView = cardView;
    this.faqText = faqText;
  }

}
