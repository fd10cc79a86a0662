/*
 * Abstract data binding base that exposes a single message TextView and tells ViewDataBinding it
 * observes 0 local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBindingBase extends ViewDataBinding {

  public MessageBindingBase(Object _bindingComponent, @NonNull View _root,
      TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.messageView = messageView;
  }

  public static final int bindingVersion = 0;

  @NonNull
  public final TextView messageView;

}
