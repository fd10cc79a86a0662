package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields: the concrete class only type-checks its mapped views.
 */
public abstract class SeeAllBaseBinding extends ViewDataBinding {

  public SeeAllBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
