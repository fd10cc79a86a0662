package app.databinding;

import android.view.View;

import androidx.databinding.r_2;

public abstract class IncludeBaseBinding extends r_2 {

  /**
   * Adds nothing. All three arguments go to r_2 unchanged and in order.
   */
  public IncludeBaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }

}
