package app.databinding;

import android.view.View;

import androidx.databinding.r_2;

public abstract class BaseIncludeBinding extends r_2 {

  /**
   * Forwards all three arguments to r_2 unchanged and in order.
   */
  public BaseIncludeBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }

}
