package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.r_2;

/**
 * Base holding the single message view. It passes 0 as the first superclass argument.
 */
public abstract class MessageBindingBase extends r_2 {

  public MessageBindingBase(Object _bindingComponent, @NonNull View _root,
      TextView messageView) {
    super(0, _root, _bindingComponent);
    this.messageView = messageView;
  }

  public static final int bindingVersion = 0;

  @NonNull
  public final TextView messageView;

}
