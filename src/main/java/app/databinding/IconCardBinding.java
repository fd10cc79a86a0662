package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.r_2;

public abstract class IconCardBinding extends r_2 {

  public final ImageView navIcon;
  public final CardView cardView;
  public final TextView sectionText;

  /**
   * Unlike the other bases, _root comes first and _bindingComponent last. The text comes before
   * the card in the parameters.
   */
  public IconCardBinding(View _root, ImageView navIcon, TextView sectionText, CardView cardView, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.navIcon = navIcon;
    this.cardView = cardView;
    this.sectionText = sectionText;
  }

}
