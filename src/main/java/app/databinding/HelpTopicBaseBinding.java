/*
 * Declares the abstract data binding base for a card with a description text. It stores both views
 * as final fields and inflates intl_help_tickets through DataBindingUtil, and SupportCardBinding
 * is a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HelpTopicBaseBinding extends ViewDataBinding {

    public HelpTopicBaseBinding(Object _bindingComponent, View _root
        ,final CardView cardView
,final TextView descriptionText
) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
this.descriptionText = descriptionText;
    }

    public final CardView cardView;
public final TextView descriptionText;


    public static final int sLayoutId = 0;

  /** Inflates intl_help_tickets; the app mapper makes the binding. */
  public static HelpTopicBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // If the binding made for this layout is not a HelpTopicBaseBinding, the implicit cast on
      // return throws ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.intl_help_tickets, parent, attachToParent);
  }
}
