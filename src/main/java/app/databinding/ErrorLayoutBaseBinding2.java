/*
 * Abstract data-binding base for an error layout that keeps only its RelativeLayout root and
 * passes zero tracked fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBaseBinding2 extends ViewDataBinding {

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ErrorLayoutBaseBinding2(final Object _bindingComponent,
      @NonNull final View _root, @NonNull final RelativeLayout _rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = _rootLayout;
  }
}
