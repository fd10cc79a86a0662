/*
 * Abstract data-binding base that adds no fields; its constructor reorders its three arguments
 * into the order ViewDataBinding's constructor takes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

  /**
   * Forwards all three arguments to ViewDataBinding unchanged.
   */
  public BaseListBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
