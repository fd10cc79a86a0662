package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.r_2;

/**
 * Base holding one text view. It passes 0 as the first superclass argument.
 */
public abstract class TextBindingBase extends r_2 {

  public TextBindingBase(Object _bindingComponent, @NonNull View _root,
      TextView textView) {
    super(0, _root, _bindingComponent);
    this.textView = textView;
  }

  public static final int bindingVersion = 0;

  @NonNull
  public final TextView textView;

}
